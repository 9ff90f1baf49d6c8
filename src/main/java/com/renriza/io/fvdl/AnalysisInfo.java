/*
 * Holds the two typed traces of a vulnerability's analysis; other children go to the inherited any
 * list.
 */
package com.renriza.io.fvdl;

/**
 * The analysis part of a Vulnerability: dataflow or unified traces; other children are kept
 * whole.
 */
public class AnalysisInfo extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public AnalysisInfo() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public com.renriza.io.fvdl.Dataflow getDataflow() {
        // Null until a dataflow value is set.
        return this._dataflow;
    }

    /**
     * Null until a unified value is set; the two fields are independent, so both, one or neither
     * may be present.
     */
    public com.renriza.io.fvdl.Unified getUnified() {
        return this._unified;
    }

    public void setDataflow(com.renriza.io.fvdl.Dataflow dataflow) {
        this._dataflow = dataflow;
    }

    public void setUnified(com.renriza.io.fvdl.Unified unified) {
        this._unified = unified;
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.Dataflow _dataflow;
    private com.renriza.io.fvdl.Unified _unified;

}
