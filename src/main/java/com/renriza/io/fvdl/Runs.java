/*
 * Collects Run entries in insertion order in a list that is created empty and never null.
 */
package com.renriza.io.fvdl;

/**
 * The Runs section of a RuntimeFVDL.
 */
public class Runs implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Runs() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addRun(com.renriza.io.fvdl.Run vRun) {
        this._runList.add(vRun);
    }

    public com.renriza.io.fvdl.Run[] getRun() {
        // Copies into a new array sized to the list, so changing the array does not touch the
        // list, unlike getRunAsReference; an empty list gives a zero-length array.
        return this._runList.toArray(new com.renriza.io.fvdl.Run[this._runList.size()]);
    }

    /** Returns the live list of 'run'. */
    public java.util.List<com.renriza.io.fvdl.Run> getRunAsReference() {
        return this._runList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.Run> _runList = new java.util.ArrayList<com.renriza.io.fvdl.Run>();

}
