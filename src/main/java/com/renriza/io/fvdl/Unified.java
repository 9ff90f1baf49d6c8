/*
 * Gathers a Vulnerability's UnifiedTraces in document order in a list created empty and never
 * replaced; addTrace appends, and getTraceAsReference exposes that same list for reading or
 * editing, beside the children AnyContent keeps.
 */
package com.renriza.io.fvdl;

/**
 * The unified traces of a Vulnerability; other children are kept whole.
 */
public class Unified extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Unified() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addTrace(com.renriza.io.fvdl.UnifiedTrace vTrace) {
        this._traceList.add(vTrace);
    }

    /** Returns the live list of 'trace'. */
    public java.util.List<com.renriza.io.fvdl.UnifiedTrace> getTraceAsReference() {
        return this._traceList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.UnifiedTrace> _traceList = new java.util.ArrayList<com.renriza.io.fvdl.UnifiedTrace>();

}
