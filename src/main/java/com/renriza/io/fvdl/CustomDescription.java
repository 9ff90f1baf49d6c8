/*
 * Holds a custom description bound to a rule id, on top of the fields it inherits from
 * DescriptionBaseType, and connects it to Castor for reading, writing and checking XML. Equality
 * and hashing first defer to the superclass and then add the rule id, using Castor's CycleBreaker
 * so that an object already being compared or hashed on the current thread is not walked again.
 * Marshalling, unmarshalling and validation each hand the object straight to the Castor
 * Marshaller, Unmarshaller or Validator.
 */
package com.renriza.io.fvdl;

public class CustomDescription extends DescriptionBaseType implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public CustomDescription() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method equals
     *
     * @param obj
     */
    public boolean equals(java.lang.Object obj) {
        if ( this == obj )
            return true;

        // A mismatch in any inherited field returns false before the rule id is examined.
        if (super.equals(obj)==false)
            return false;

        if (obj instanceof CustomDescription) {

            CustomDescription temp = (CustomDescription)obj;
            if (this._ruleID != null) {
                if (temp._ruleID == null) return false;
                else if (this._ruleID != temp._ruleID) {
                    // Identity is tested first, so two fields holding the same String object count
                    // as equal without touching CycleBreaker. startingToCycle returns false when
                    // it marks the object as in progress, and every such mark must be released
                    // before returning.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._ruleID);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._ruleID);
                    // If only one side is already in progress, the objects are treated as unequal
                    // and the side that was just marked is released. When both sides are in
                    // progress, the field is taken as equal, which stops endless recursion.
                    if (thcycle != tmcycle) {
                        if (!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleID); }
                        if (!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleID); }
                        return false;
                    } else if (!thcycle) {
                        // Both handles are released whatever the outcome, so a later equals or
                        // hashCode on these objects is not mistaken for a cycle.
                        if (!this._ruleID.equals(temp._ruleID)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleID);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleID);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleID);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleID);
                        }
                    }
                }
            } else if (temp._ruleID != null)
                return false;

            // Reached when both rule ids are null, the same object, equal, or both already in
            // progress.
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'ruleID'.
     *
     * @return the value of field 'RuleID'.
     */
    public java.lang.String getRuleID() {
        return this._ruleID;
    } //-- java.lang.String getRuleID() 

    /**
     * Method hashCode
     */
    public int hashCode() {
        int result = super.hashCode();

        if (_ruleID != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_ruleID)) {
                // With a superclass hash of 5 and a rule id hash of 2, the result is 37 * 5 + 2 =
                // 187. A null or in-progress rule id leaves the superclass hash unchanged.
                result = 37 * result + _ruleID.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_ruleID);
            }
        }

        return result;
    } //-- int hashCode() 

    /**
     * Method isValid
     */
    public boolean isValid() {
        try {
            // Any validation failure becomes false and its details are dropped, so call validate
            // directly to learn what failed.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     *
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {

        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     *
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {

        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'ruleID'.
     *
     * @param ruleID the value of field 'ruleID'.
     */
    public void setRuleID(java.lang.String ruleID) {
        this._ruleID = ruleID;
    } //-- void setRuleID(java.lang.String) 

    /**
     * Method unmarshalCustomDescription
     *
     * @param reader
     */
    public static com.renriza.io.fvdl.CustomDescription unmarshalCustomDescription(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {

        // Castor builds the object from the reader using the mapping for CustomDescription, so the
        // cast matches the class passed in.
        return (com.renriza.io.fvdl.CustomDescription) org.exolab.castor.xml.Unmarshaller.unmarshal(com.renriza.io.fvdl.CustomDescription.class, reader);
    } //-- com.renriza.io.fvdl.CustomDescription unmarshalCustomDescription(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 


    //-----------/
    //- Members -/
    //-----------/

    /**
     * FVDL rule id
     *
     */
    private java.lang.String _ruleID;

}
