/*
 * Holds only the long id of the node it points to; the id is 0 until setId is called, and nothing
 * here checks that such a node exists.
 */
package com.renriza.io.fvdl;

/**
 * A reference to a DataflowPool node by id.
 */
public class NodeRef implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public NodeRef() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public long getId() {
        return this._id;
    }

    public void setId(long id) {
        this._id = id;
    }


    //-----------/
    //- Members -/
    //-----------/

    private long _id;

}
