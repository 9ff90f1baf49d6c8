/*
 * Keeps program points in insertion order in one list: addProgramPoint appends, getProgramPoint
 * copies them into a new array, and getProgramPointAsReference exposes the list itself for
 * in-place changes.
 */
package com.renriza.io.fvdl;

/**
 * The Coverage section of a RuntimeFVDL.
 */
public class Coverage implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Coverage() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addProgramPoint(com.renriza.io.fvdl.ProgramPoint vProgramPoint) {
        // Duplicates and nulls are kept as given.
        this._programPointList.add(vProgramPoint);
    }

    public com.renriza.io.fvdl.ProgramPoint[] getProgramPoint() {
        // The array is a copy sized to the list; changing it leaves the coverage unchanged.
        return this._programPointList.toArray(new com.renriza.io.fvdl.ProgramPoint[this._programPointList.size()]);
    }

    /** Returns the live list of 'programPoint'. */
    public java.util.List<com.renriza.io.fvdl.ProgramPoint> getProgramPointAsReference() {
        return this._programPointList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.ProgramPoint> _programPointList = new java.util.ArrayList<com.renriza.io.fvdl.ProgramPoint>();

}
