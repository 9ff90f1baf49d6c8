/*
 * Holds one vulnerability instance's id, description and severity as plain nullable fields beside
 * the children kept by AnyContent; each setter only stores its argument, with no checks, so any
 * value including null is kept as given.
 */
package com.renriza.io.fvdl;

/**
 * The instance part of a Vulnerability: id, description and severity; other children are
 * kept whole.
 */
public class InstanceInfo extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public InstanceInfo() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public java.lang.String getInstanceDescription() {
        return this._instanceDescription;
    }

    public java.lang.String getInstanceID() {
        return this._instanceID;
    }

    public java.lang.Float getInstanceSeverity() {
        return this._instanceSeverity;
    }

    public void setInstanceDescription(java.lang.String instanceDescription) {
        this._instanceDescription = instanceDescription;
    }

    public void setInstanceID(java.lang.String instanceID) {
        this._instanceID = instanceID;
    }

    public void setInstanceSeverity(java.lang.Float instanceSeverity) {
        this._instanceSeverity = instanceSeverity;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.lang.String _instanceID;
    private java.lang.String _instanceDescription;
    /**
     * A boxed Float, so null stands for a severity that was never set, distinct from 0.0.
     */
    private java.lang.Float _instanceSeverity;

}
