/*
 * Holds two optional string arguments on top of the fields inherited from FunctionIdentifierType,
 * and binds them to XML through Castor. Equality and hashing first take the superclass result and
 * then fold in each string field, using CycleBreaker so that a comparison already in progress on
 * the same object is not entered again. Writing, reading and checking are delegated to Castor's
 * Marshaller, Unmarshaller and Validator, and isValid turns a validation failure into false.
 */
package com.renriza.io.rule;

import org.castor.core.util.CycleBreaker;

public class ValuesFunction extends FunctionIdentifierType implements java.io.Serializable {
    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    private java.lang.String _mapArg;

    private java.lang.String _valuesArg;

    // ----------------/
    // - Constructors -/
    // ----------------/

    public ValuesFunction() {
        super();
    }

    /**
     * Superclass equality is checked before any field, so differing inherited state returns false
     * without touching the CycleBreaker. For each field, two nulls count as equal and a single
     * null does not. The same reference is equal without calling equals. Otherwise both values are
     * registered with CycleBreaker and compared with equals.
     */
    public boolean equals(final java.lang.Object obj) {

        if (this == obj) {
            return true;
        }
        if (super.equals(obj) == false) {
            return false;
        }
        if (obj instanceof ValuesFunction) {

            ValuesFunction temp = (ValuesFunction) obj;
            if (this._mapArg != null) {
                if (temp._mapArg == null) {
                    return false;
                } else if (this._mapArg != temp._mapArg) {
                    boolean thcycle = CycleBreaker.startingToCycle(
                            this._mapArg);
                    boolean tmcycle = CycleBreaker.startingToCycle(
                            temp._mapArg);
                    // If exactly one side was already registered, the objects are judged unequal.
                    // Only the handle this call registered is released, so an outer comparison
                    // that owns the other registration keeps it.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(this._mapArg);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle(temp._mapArg);
                        }
                        return false;
                    }
                    // When both sides were already registered by an enclosing call, the field is
                    // treated as equal rather than compared again, which stops endless recursion.
                    if (!thcycle) {
                        if (!(this._mapArg.equals(temp._mapArg))) {
                            CycleBreaker.releaseCycleHandle(this._mapArg);
                            CycleBreaker.releaseCycleHandle(temp._mapArg);
                            return false;
                        }
                        // Handles are released on the matching path as well as the failing one, so
                        // a later comparison on the same thread does not wrongly find these values
                        // still in progress.
                        CycleBreaker.releaseCycleHandle(this._mapArg);
                        CycleBreaker.releaseCycleHandle(temp._mapArg);
                    }
                }
            } else if (temp._mapArg != null) {
                return false;
            }
            if (this._valuesArg != null) {
                if (temp._valuesArg == null) {
                    return false;
                } else if (this._valuesArg != temp._valuesArg) {
                    boolean thcycle = CycleBreaker.startingToCycle(
                            this._valuesArg);
                    boolean tmcycle = CycleBreaker.startingToCycle(
                            temp._valuesArg);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(this._valuesArg);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle(temp._valuesArg);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        if (!(this._valuesArg.equals(temp._valuesArg))) {
                            CycleBreaker.releaseCycleHandle(this._valuesArg);
                            CycleBreaker.releaseCycleHandle(temp._valuesArg);
                            return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._valuesArg);
                        CycleBreaker.releaseCycleHandle(temp._valuesArg);
                    }
                }
            } else if (temp._valuesArg != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'mapArg'.
     * 
     * @return the value of field 'MapArg'.
     */
    public java.lang.String getMapArg() {
        return this._mapArg;
    }

    /**
     * Returns the value of field 'valuesArg'.
     * 
     * @return the value of field 'ValuesArg'.
     */
    public java.lang.String getValuesArg() {
        return this._valuesArg;
    }

    /**
     * Starts from the superclass hash and applies result = 37 * result + fieldHash for each
     * non-null field that is not already registered with CycleBreaker. Fields that are null or
     * already in progress add nothing. For example, a superclass hash of 1, mapArg "a" (hash 97)
     * and a null valuesArg give 37 * 1 + 97 = 134.
     */
    public int hashCode() {
        int result = super.hashCode();

        if (_mapArg != null) {
            if (!CycleBreaker.startingToCycle(_mapArg)) {
                result = 37 * result + _mapArg.hashCode();
                CycleBreaker.releaseCycleHandle(_mapArg);
            }
        }
        if (_valuesArg != null) {
            if (!CycleBreaker.startingToCycle(_valuesArg)) {
                result = 37 * result + _valuesArg.hashCode();
                CycleBreaker.releaseCycleHandle(_valuesArg);
            }
        }
        return result;
    }

    /**
     * Method isValid
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any other exception from validate still
        // reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Marshaller writes this object as XML to the writer and can throw ValidationException as well
     * as MarshalException.
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'mapArg'.
     * 
     * @param mapArg the value of field 'mapArg'.
     */
    public void setMapArg(final java.lang.String mapArg) {
        this._mapArg = mapArg;
    }

    /**
     * Sets the value of field 'valuesArg'.
     * 
     * @param valuesArg the value of field 'valuesArg'.
     */
    public void setValuesArg(final java.lang.String valuesArg) {
        this._valuesArg = valuesArg;
    }

    public static ValuesFunction unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The object Castor builds from the reader is cast to ValuesFunction before it is
        // returned.
        return (ValuesFunction) org.exolab.castor.xml.Unmarshaller.unmarshal(ValuesFunction.class, reader);
    }

    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call, so validate keeps no state between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
