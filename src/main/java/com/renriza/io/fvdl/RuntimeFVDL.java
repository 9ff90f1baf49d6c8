/*
 * Extends the FVDL root with four nullable sections, Runs, Pool, Descriptions and Coverage, each
 * null until its setter runs, and offers a static entry point that parses a whole document into
 * this type. Reading goes through the unmarshaller that FVDLUtil provides, so the mapping and
 * settings used are the ones that helper sets up.
 */
package com.renriza.io.fvdl;

/**
 * Root of a runtime results file, a kind of FVDL (the renderer writes xsi:type="RuntimeFVDL"):
 * runs, the context pool, descriptions and coverage on top of the FVDL children.
 */
public class RuntimeFVDL extends FVDL implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public RuntimeFVDL() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public com.renriza.io.fvdl.Coverage getCoverage() {
        return this._coverage;
    }

    public com.renriza.io.fvdl.Descriptions getDescriptions() {
        return this._descriptions;
    }

    public com.renriza.io.fvdl.Pool getPool() {
        return this._pool;
    }

    public com.renriza.io.fvdl.Runs getRuns() {
        return this._runs;
    }

    public void setCoverage(com.renriza.io.fvdl.Coverage coverage) {
        this._coverage = coverage;
    }

    public void setDescriptions(com.renriza.io.fvdl.Descriptions descriptions) {
        this._descriptions = descriptions;
    }

    public void setPool(com.renriza.io.fvdl.Pool pool) {
        this._pool = pool;
    }

    public void setRuns(com.renriza.io.fvdl.Runs runs) {
        this._runs = runs;
    }

    /**
     * Reads a RuntimeFVDL document with the unmarshaller set up by FVDLUtil.
     *
     * @param reader
     */
    public static com.renriza.io.fvdl.RuntimeFVDL unmarshalRuntimeFVDL(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Unmarshaller unmarshaller = FVDLUtil.unmarshaller();
        // Fixes RuntimeFVDL as the class to build for the root, which is what lets the result be
        // cast below; malformed XML surfaces as MarshalException and constraint breaches as
        // ValidationException.
        unmarshaller.setClass(com.renriza.io.fvdl.RuntimeFVDL.class);
        return (com.renriza.io.fvdl.RuntimeFVDL) unmarshaller.unmarshal(reader);
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.Runs _runs;
    private com.renriza.io.fvdl.Pool _pool;
    private com.renriza.io.fvdl.Descriptions _descriptions;
    private com.renriza.io.fvdl.Coverage _coverage;

}
