/*
 * Models the root of a results document. It holds a creation timestamp, a list of descriptions,
 * the vulnerabilities section and three pools that traces refer into; every other child goes to
 * the inherited any list. unmarshalFVDL reads a document into this tree, and the setters and
 * adders let a caller build or change one. Every single-valued part stays null until it is set or
 * bound, while the description list always exists and starts empty.
 */
package com.renriza.io.fvdl;

/**
 * Root of an analysis (audit) results file. Children no caller reads are kept whole in 'any'.
 */
public class FVDL extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public FVDL() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addDescription(com.renriza.io.fvdl.Description vDescription) {
        this._descriptionList.add(vDescription);
    }

    public com.renriza.io.fvdl.TimeStamp getCreatedTS() {
        // Null until set.
        return this._createdTS;
    }

    public com.renriza.io.fvdl.DataflowPool getDataflowPool() {
        // Null until set.
        return this._dataflowPool;
    }

    public com.renriza.io.fvdl.Description getDescription(int index) {
        // ArrayList.get throws IndexOutOfBoundsException outside 0 to getDescriptionCount() - 1.
        return this._descriptionList.get(index);
    }

    /** Returns the live list of 'description'. */
    public java.util.List<com.renriza.io.fvdl.Description> getDescriptionAsReference() {
        // Edits through this list change the root directly.
        return this._descriptionList;
    }

    public int getDescriptionCount() {
        return this._descriptionList.size();
    }

    public com.renriza.io.fvdl.UnifiedNodePoolType getUnifiedNodePool() {
        // Null until set; its type name differs from that of the trace pool, UnifiedNodePoolType
        // against UnifiedTracePool.
        return this._unifiedNodePool;
    }

    public com.renriza.io.fvdl.UnifiedTracePool getUnifiedTracePool() {
        // Null until set.
        return this._unifiedTracePool;
    }

    public com.renriza.io.fvdl.Vulnerabilities getVulnerabilities() {
        // Null until set.
        return this._vulnerabilities;
    }

    public void setCreatedTS(com.renriza.io.fvdl.TimeStamp createdTS) {
        this._createdTS = createdTS;
    }

    public void setDataflowPool(com.renriza.io.fvdl.DataflowPool dataflowPool) {
        this._dataflowPool = dataflowPool;
    }

    public void setUnifiedNodePool(com.renriza.io.fvdl.UnifiedNodePoolType unifiedNodePool) {
        this._unifiedNodePool = unifiedNodePool;
    }

    public void setUnifiedTracePool(com.renriza.io.fvdl.UnifiedTracePool unifiedTracePool) {
        this._unifiedTracePool = unifiedTracePool;
    }

    public void setVulnerabilities(com.renriza.io.fvdl.Vulnerabilities vulnerabilities) {
        this._vulnerabilities = vulnerabilities;
    }

    /**
     * Reads an FVDL document with the unmarshaller set up by FVDLUtil.
     *
     * @param reader
     */
    public static com.renriza.io.fvdl.FVDL unmarshalFVDL(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds only when the document's root binds to FVDL; any other root raises
        // ClassCastException, while parse and validation errors arrive as the declared Castor
        // exceptions.
        return (com.renriza.io.fvdl.FVDL) FVDLUtil.unmarshaller().unmarshal(reader);
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.TimeStamp _createdTS;
    /**
     * Never null, unlike the single-valued fields below and above, which stay null until set.
     */
    private java.util.List<com.renriza.io.fvdl.Description> _descriptionList = new java.util.ArrayList<com.renriza.io.fvdl.Description>();
    private com.renriza.io.fvdl.Vulnerabilities _vulnerabilities;
    private com.renriza.io.fvdl.DataflowPool _dataflowPool;
    private com.renriza.io.fvdl.UnifiedNodePoolType _unifiedNodePool;
    private com.renriza.io.fvdl.UnifiedTracePool _unifiedTracePool;

}
