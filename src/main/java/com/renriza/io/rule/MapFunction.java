/*
 * Holds three optional string arguments (map, key and value) on top of the state kept by
 * FunctionIdentifierType, with value-based equality and hashing that first defer to the
 * superclass. equals and hashCode pass each non-null field through Castor's CycleBreaker and pair
 * each false startingToCycle result with releaseCycleHandle, so an object already being compared
 * or hashed higher up the stack is skipped instead of revisited. isValid and validate hand the
 * whole object to a Castor Validator.
 */
package com.renriza.io.rule;

/**
 * Abstract, so only subclasses are created; the three fields below are part of every serialized
 * subclass.
 */
public abstract class MapFunction extends FunctionIdentifierType 
implements java.io.Serializable 
{
    /**
     * All three fields start as null and the setters accept null; equals treats two nulls as a
     * match and hashCode skips a null field.
     */
    private java.lang.String _mapArg; 
    
    private java.lang.String _keyArg;
    
    private java.lang.String _valueArg;

    public MapFunction() {
        super();
    }

    /**
     * A failed superclass equals or a non-MapFunction argument gives false, so these fields only
     * matter once inherited state matches; they are then checked in map, key, value order and the
     * first mismatch returns.
     */
    public boolean equals(java.lang.Object obj) {
        if ( this == obj ) return true;
        if ( super.equals(obj)==false ) return false;
        
        if (obj instanceof MapFunction) {
            
            MapFunction temp = (MapFunction)obj;
            // The same reference counts as equal without calling equals; exactly one null side is
            // a mismatch.
            if (this._mapArg != null) {
                if (temp._mapArg == null) return false;
                else if (this._mapArg != temp._mapArg) {
                    // A false result takes a handle that must be released on every exit below; a
                    // true result means the object is already in progress further up the stack,
                    // and this call must not release it.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._mapArg);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._mapArg);
                    // Only one side already in progress counts as unequal, and only the handle
                    // this call took is released.
                    if(thcycle != tmcycle){
                        if(!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._mapArg); }
                        if(!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._mapArg); }
                        return false;
                    }
                    // If both sides are already in progress the string comparison is skipped and
                    // the field counts as equal, which is what ends a recursive comparison.
                    if(!thcycle) {
                        if(!this._mapArg.equals(temp._mapArg)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._mapArg);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._mapArg);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._mapArg);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._mapArg);
                        }
                    }
                }
            } else if (temp._mapArg != null) return false;
            if (this._keyArg != null) {
                if (temp._keyArg == null) return false;
                else if (this._keyArg != temp._keyArg) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._keyArg);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._keyArg);
                    if(thcycle != tmcycle){
                        if(!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._keyArg); }
                        if(!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._keyArg); }
                        return false;
                    }
                    if(!thcycle) {
                        if(!this._keyArg.equals(temp._keyArg)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._keyArg);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._keyArg);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._keyArg);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._keyArg);
                        }
                    }
                }
            } else if (temp._keyArg != null) return false;
            if (this._valueArg != null) {
                if (temp._valueArg == null) return false;
                else if (this._valueArg != temp._valueArg) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._valueArg);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._valueArg);
                    if(thcycle != tmcycle){
                        if(!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._valueArg); }
                        if(!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._valueArg); }
                        return false;
                    }
                    if(!thcycle) {
                        if(!this._valueArg.equals(temp._valueArg)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._valueArg);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._valueArg);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._valueArg);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._valueArg);
                        }
                    }
                }
            } else if (temp._valueArg != null) return false;
            
            return true;
        }
        return false;
    }

    public java.lang.String getKeyArg(
    ) {
        return this._keyArg;
    }

    public java.lang.String getMapArg(
    ) {
        return this._mapArg;
    }

    public java.lang.String getValueArg(
    ) {
        return this._valueArg;
    }

    /**
     * Folds each non-null field that is not already in progress into the result as 37 * result +
     * its hash, in map, key, value order, skipping the others entirely. Example: superclass hash
     * 2, map hash 3, key null, value hash 4 gives 37*2+3 = 77, then 37*77+4 = 2853; int arithmetic
     * wraps on overflow.
     */
    public int hashCode() {
        int result = super.hashCode();
        if (_mapArg != null && !org.castor.core.util.CycleBreaker.startingToCycle(_mapArg)) {
            result = 37 * result + _mapArg.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_mapArg);
        }
        if (_keyArg != null && !org.castor.core.util.CycleBreaker.startingToCycle(_keyArg)) {
            result = 37 * result + _keyArg.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_keyArg);
        }
        if (_valueArg != null && !org.castor.core.util.CycleBreaker.startingToCycle(_valueArg)) {
            result = 37 * result + _valueArg.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_valueArg);
        }
        return result;
    }

    /**
     * Turns validate's ValidationException into false; any other exception thrown during
     * validation still propagates.
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setKeyArg(
            final java.lang.String keyArg
    ) {
        this._keyArg = keyArg;
    }

    public void setMapArg(
            final java.lang.String mapArg
    ) {
        this._mapArg = mapArg;
    }

    public void setValueArg(
            final java.lang.String valueArg
    ) {
        this._valueArg = valueArg;
    }

    /**
     * Uses a fresh Castor Validator on each call; a failed check surfaces as ValidationException,
     * which isValid depends on.
     */
    public void validate(
    ) throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
