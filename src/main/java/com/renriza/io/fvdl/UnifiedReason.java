/*
 * Builds the reason list by wrapping each added trace or trace ref in a new ReasonChoice inside a
 * new UnifiedReasonItem, always through addUnifiedReasonItem, so every item made here holds
 * exactly one of the two. Reading back goes two ways: getUnifiedReasonItem returns all items in
 * order, while getTraceList and getTraceRefList split them into separate fresh lists, each in
 * document order but losing how traces and refs interleave.
 */
package com.renriza.io.fvdl;

/**
 * The Reason of a unified node: a repeated choice of inline Trace and TraceRef, each held in a
 * UnifiedReasonItem in document order. Other children are kept whole in 'any'.
 */
public class UnifiedReason extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedReason() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    /** Adds an item holding an inline Trace. */
    public void addTrace(com.renriza.io.fvdl.UnifiedTrace vTrace) {
        com.renriza.io.fvdl.ReasonChoice choice = new com.renriza.io.fvdl.ReasonChoice();
        choice.setTrace(vTrace);
        addUnifiedReasonItem(choice);
    }

    /** Adds an item holding a TraceRef. */
    public void addTraceRef(com.renriza.io.fvdl.UnifiedRef vTraceRef) {
        com.renriza.io.fvdl.ReasonChoice choice = new com.renriza.io.fvdl.ReasonChoice();
        choice.setTraceRef(vTraceRef);
        addUnifiedReasonItem(choice);
    }

    private void addUnifiedReasonItem(com.renriza.io.fvdl.ReasonChoice choice) {
        com.renriza.io.fvdl.UnifiedReasonItem item = new com.renriza.io.fvdl.UnifiedReasonItem();
        item.setReasonChoice(choice);
        this._unifiedReasonItemList.add(item);
    }

    /** The inline traces of the items, for the binding to write. */
    public java.util.List<com.renriza.io.fvdl.UnifiedTrace> getTraceList() {
        java.util.List<com.renriza.io.fvdl.UnifiedTrace> result = new java.util.ArrayList<com.renriza.io.fvdl.UnifiedTrace>();
        for (com.renriza.io.fvdl.UnifiedReasonItem item : this._unifiedReasonItemList) {
            // Items whose choice holds only a ref are skipped; for items built here the choice is
            // never null. Example: items Trace A, Ref 1, Trace B give [A, B] here and [1] from
            // getTraceRefList.
            if (item.getReasonChoice().getTrace() != null) result.add(item.getReasonChoice().getTrace());
        }
        return result;
    }

    /** The trace refs of the items, for the binding to write. */
    public java.util.List<com.renriza.io.fvdl.UnifiedRef> getTraceRefList() {
        java.util.List<com.renriza.io.fvdl.UnifiedRef> result = new java.util.ArrayList<com.renriza.io.fvdl.UnifiedRef>();
        for (com.renriza.io.fvdl.UnifiedReasonItem item : this._unifiedReasonItemList) {
            if (item.getReasonChoice().getTraceRef() != null) result.add(item.getReasonChoice().getTraceRef());
        }
        return result;
    }

    public com.renriza.io.fvdl.UnifiedReasonItem[] getUnifiedReasonItem() {
        // A new array copied from the list, so callers cannot add items through it; the items
        // themselves are shared.
        return this._unifiedReasonItemList.toArray(new com.renriza.io.fvdl.UnifiedReasonItem[this._unifiedReasonItemList.size()]);
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.UnifiedReasonItem> _unifiedReasonItemList = new java.util.ArrayList<com.renriza.io.fvdl.UnifiedReasonItem>();

}
