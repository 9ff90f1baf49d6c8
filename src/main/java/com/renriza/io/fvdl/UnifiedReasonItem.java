/*
 * Wraps one ReasonChoice so UnifiedReason can keep a list of items; the choice is null until
 * setReasonChoice, though items made by UnifiedReason always get one before being added.
 */
package com.renriza.io.fvdl;

/**
 * One item of a UnifiedReason.
 */
public class UnifiedReasonItem implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedReasonItem() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public com.renriza.io.fvdl.ReasonChoice getReasonChoice() {
        return this._reasonChoice;
    }

    public void setReasonChoice(com.renriza.io.fvdl.ReasonChoice reasonChoice) {
        this._reasonChoice = reasonChoice;
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.ReasonChoice _reasonChoice;

}
