/*
 * Carries only the int id it refers to, for node and trace refs alike; it is 0 until set, and
 * resolving it to a target is left to callers.
 */
package com.renriza.io.fvdl;

/**
 * A reference by id (NodeRef or TraceRef).
 */
public class UnifiedRef implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedRef() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public int getId() {
        return this._id;
    }

    public void setId(int id) {
        this._id = id;
    }


    //-----------/
    //- Members -/
    //-----------/

    private int _id;

}
