/*
 * Keeps a trace's primary entries in the order they were added, in a list that starts empty and is
 * never null or replaced. addUnifiedTracePrimaryEntry appends, and
 * getUnifiedTracePrimaryEntryAsReference gives that same live list, so callers see and edit one
 * shared sequence of steps.
 */
package com.renriza.io.fvdl;

/**
 * The Primary part of a unified trace.
 */
public class UnifiedTracePrimary implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedTracePrimary() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addUnifiedTracePrimaryEntry(com.renriza.io.fvdl.UnifiedTracePrimaryEntry vUnifiedTracePrimaryEntry) {
        this._unifiedTracePrimaryEntryList.add(vUnifiedTracePrimaryEntry);
    }

    /** Returns the live list of 'unifiedTracePrimaryEntry'. */
    public java.util.List<com.renriza.io.fvdl.UnifiedTracePrimaryEntry> getUnifiedTracePrimaryEntryAsReference() {
        return this._unifiedTracePrimaryEntryList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.UnifiedTracePrimaryEntry> _unifiedTracePrimaryEntryList = new java.util.ArrayList<com.renriza.io.fvdl.UnifiedTracePrimaryEntry>();

}
