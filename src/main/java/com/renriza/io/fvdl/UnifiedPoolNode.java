/*
 * Adds an int id to UnifiedNode so pool entries can be referred to; it is 0 until setId, and
 * uniqueness is not enforced here.
 */
package com.renriza.io.fvdl;

/**
 * A node of the UnifiedNodePool, named by id.
 */
public class UnifiedPoolNode extends UnifiedNode implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedPoolNode() {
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
