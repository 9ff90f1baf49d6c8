/*
 * Holds either an inline UnifiedTrace or a UnifiedRef to a trace; UnifiedReason sets exactly one
 * when it builds a choice, but the setters themselves do not clear the other field, so both can be
 * set if called directly.
 */
package com.renriza.io.fvdl;

/**
 * The choice of a reason item: an inline Trace or a TraceRef.
 */
public class ReasonChoice implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public ReasonChoice() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public com.renriza.io.fvdl.UnifiedTrace getTrace() {
        return this._trace;
    }

    public com.renriza.io.fvdl.UnifiedRef getTraceRef() {
        return this._traceRef;
    }

    public void setTrace(com.renriza.io.fvdl.UnifiedTrace trace) {
        this._trace = trace;
    }

    public void setTraceRef(com.renriza.io.fvdl.UnifiedRef traceRef) {
        this._traceRef = traceRef;
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.UnifiedTrace _trace;
    private com.renriza.io.fvdl.UnifiedRef _traceRef;

}
