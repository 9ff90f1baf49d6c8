/*
 * Pairs a trace's int id with its Primary block; the id is 0 and the Primary null until set. The
 * id is what a trace ref names, and entries are reached only through getUnifiedTracePrimary, so
 * callers must check that for null.
 */
package com.renriza.io.fvdl;

/**
 * A unified trace (element Trace) with its primary entries.
 */
public class UnifiedTrace implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedTrace() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public int getId() {
        return this._id;
    }

    public com.renriza.io.fvdl.UnifiedTracePrimary getUnifiedTracePrimary() {
        return this._unifiedTracePrimary;
    }

    public void setId(int id) {
        this._id = id;
    }

    public void setUnifiedTracePrimary(com.renriza.io.fvdl.UnifiedTracePrimary unifiedTracePrimary) {
        this._unifiedTracePrimary = unifiedTracePrimary;
    }


    //-----------/
    //- Members -/
    //-----------/

    private int _id;
    private com.renriza.io.fvdl.UnifiedTracePrimary _unifiedTracePrimary;

}
