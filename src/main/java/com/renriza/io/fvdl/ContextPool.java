/*
 * Keeps contexts in insertion order in one list: addContext appends, getContext copies them into a
 * new array, and getContextAsReference exposes the list itself.
 */
package com.renriza.io.fvdl;

/**
 * Holds the contexts of a RuntimeFVDL.
 */
public class ContextPool implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public ContextPool() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addContext(com.renriza.io.fvdl.Context vContext) {
        this._contextList.add(vContext);
    }

    public com.renriza.io.fvdl.Context[] getContext() {
        // The array is sized to the list, so toArray fills it and returns it; changing the array
        // does not change the pool.
        return this._contextList.toArray(new com.renriza.io.fvdl.Context[this._contextList.size()]);
    }

    /** Returns the live list of 'context'. */
    public java.util.List<com.renriza.io.fvdl.Context> getContextAsReference() {
        // Edits through this list change the pool directly.
        return this._contextList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.Context> _contextList = new java.util.ArrayList<com.renriza.io.fvdl.Context>();

}
