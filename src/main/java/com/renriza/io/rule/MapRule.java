/*
 * Models a rule that carries a language setting and three ordered, independently managed lists of
 * store, retrieve and values functions, on top of the state kept by Rule. Each list has the same
 * family of accessors: append or insert, indexed get and set with range checks, array copies, live
 * iterators, bulk replace, removal, and AsReference methods that share the list object itself with
 * the caller. equals and hashCode defer to the superclass first, then fold in the language and the
 * three lists, using Castor's CycleBreaker to skip any value already being compared or hashed.
 * Castor's Marshaller, Unmarshaller and Validator convert the rule to and from XML and check it.
 */
package com.renriza.io.rule;

import java.util.ArrayList;

import org.exolab.castor.xml.Unmarshaller;

/**
 * The Map Rule definition
 * 
 */
public class MapRule extends Rule
    implements java.io.Serializable
{


    /**
     * Null until setLanguage is called; equals treats two nulls as a match and hashCode skips it.
     */
    private com.renriza.io.rule.types.LanguageSpecifier _language;
    
    /**
     * Each list starts empty and stays non-null unless a setXxxAsReference call replaces it with
     * null, after which the list methods for that kind throw NullPointerException.
     */
    private java.util.List<StoreFunction> _storeFunctionList = new ArrayList<StoreFunction>();
    
    private java.util.List<RetrieveFunction> _retrieveFunctionList = new ArrayList<RetrieveFunction>();

    private java.util.List<ValuesFunction> _valuesFunctionList = new ArrayList<ValuesFunction>();
    
    public MapRule() {
        super();
    }

    /**
     * Appends at the end; a null element is stored as given.
     */
    public void addRetrieveFunction(final com.renriza.io.rule.RetrieveFunction vRetrieveFunction)
    throws java.lang.IndexOutOfBoundsException {
        _retrieveFunctionList.add(vRetrieveFunction);
    }

    /**
     * Accepts any index from 0 to the current size inclusive, shifting later elements up; with
     * three elements, index 3 appends and index 4 throws IndexOutOfBoundsException.
     */
    public void addRetrieveFunction(final int index, final com.renriza.io.rule.RetrieveFunction vRetrieveFunction)
    throws java.lang.IndexOutOfBoundsException {
        _retrieveFunctionList.add(index, vRetrieveFunction);
    }

    /**
     * Store and values functions follow the same add rules as retrieve functions above.
     */
    public void addStoreFunction(final com.renriza.io.rule.StoreFunction vStoreFunction)
    throws java.lang.IndexOutOfBoundsException {
        _storeFunctionList.add(vStoreFunction);
    }

    public void addStoreFunction(final int index, final com.renriza.io.rule.StoreFunction vStoreFunction)
    throws java.lang.IndexOutOfBoundsException {
        _storeFunctionList.add(index, vStoreFunction);
    }
    
    public void addValuesFunction(final com.renriza.io.rule.ValuesFunction vValuesFunction)
    throws java.lang.IndexOutOfBoundsException {
        _valuesFunctionList.add(vValuesFunction);
    }

    public void addValuesFunction(final int index, final com.renriza.io.rule.ValuesFunction vValuesFunction)
    throws java.lang.IndexOutOfBoundsException {
        _valuesFunctionList.add(index, vValuesFunction);
    }
    
    /**
     * Wraps an iterator over the live list, so the elements seen reflect the list at the time of
     * each step rather than a snapshot.
     */
    public java.util.Enumeration<? extends com.renriza.io.rule.RetrieveFunction> enumerateRetrieveFunction(
    ) {
        return java.util.Collections.enumeration(_retrieveFunctionList);
    }

    public java.util.Enumeration<? extends com.renriza.io.rule.StoreFunction> enumerateStoreFunction(
    ) {
        return java.util.Collections.enumeration(_storeFunctionList);
    }

    public java.util.Enumeration<? extends com.renriza.io.rule.ValuesFunction> enumerateValuesFunction(
    ) {
        return java.util.Collections.enumeration(_valuesFunctionList);
    }

    
    /**
     * Uses the same cycle-guarded pattern as MapFunction: superclass first, then language, store,
     * retrieve and values lists, stopping at the first mismatch. Lists compare with List.equals,
     * so two rules match only if each list holds equal functions in the same order.
     */
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) return true;
        if ( super.equals(obj)==false ) return false;
        
        if (obj instanceof MapRule) {
            
            MapRule temp = (MapRule)obj;
            if (this._language != null) {
                if (temp._language == null) return false;
                else if (this._language != temp._language) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._language);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._language);
                    if(thcycle != tmcycle){
                        if(!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._language); }
                        if(!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._language); }
                        return false;
                    }
                    if(!thcycle) {
                        if(!this._language.equals(temp._language)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._language);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._language);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._language);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._language);
                        }
                    }
                }
            } else if (temp._language != null) return false;
            // A false startingToCycle takes a handle on the list that is released on every exit;
            // if both lists are already in progress further up the stack they count as equal
            // without an element-by-element comparison.
            if (this._storeFunctionList != null) {
                if (temp._storeFunctionList == null) return false;
                else if (this._storeFunctionList != temp._storeFunctionList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._storeFunctionList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._storeFunctionList);
                    if(thcycle != tmcycle){
                        if(!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._storeFunctionList); }
                        if(!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._storeFunctionList); }
                        return false;
                    }
                    if(!thcycle) {
                        if(!this._storeFunctionList.equals(temp._storeFunctionList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._storeFunctionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._storeFunctionList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._storeFunctionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._storeFunctionList);
                        }
                    }
                }
            } else if (temp._storeFunctionList != null) return false;
            if (this._retrieveFunctionList != null) {
                if (temp._retrieveFunctionList == null) return false;
                else if (this._retrieveFunctionList != temp._retrieveFunctionList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._retrieveFunctionList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._retrieveFunctionList);
                    if(thcycle != tmcycle){
                        if(!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._retrieveFunctionList); }
                        if(!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._retrieveFunctionList); }
                        return false;
                    }
                    if(!thcycle) {
                        if(!this._retrieveFunctionList.equals(temp._retrieveFunctionList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._retrieveFunctionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._retrieveFunctionList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._retrieveFunctionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._retrieveFunctionList);
                        }
                    }
                }
            } else if (temp._retrieveFunctionList != null) return false;
            
            if (this._valuesFunctionList != null) {
                if (temp._valuesFunctionList == null) return false;
                else if (this._valuesFunctionList != temp._valuesFunctionList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._valuesFunctionList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._valuesFunctionList);
                    if(thcycle != tmcycle){
                        if(!thcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(this._valuesFunctionList); }
                        if(!tmcycle) { org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._valuesFunctionList); }
                        return false;
                    }
                    if(!thcycle) {
                        if(!this._valuesFunctionList.equals(temp._valuesFunctionList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._valuesFunctionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._valuesFunctionList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._valuesFunctionList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._valuesFunctionList);
                        }
                    }
                }
            } else if (temp._valuesFunctionList != null) return false;
            
            return true;
        }
        return false;
    }

    public com.renriza.io.rule.types.LanguageSpecifier getLanguage(
    ) {
        return this._language;
    }
 
    /**
     * Checks the range itself so the message shows the valid bounds; with two elements, index 2
     * reports the range [0..1], and an empty list reports [0..-1].
     */
    public com.renriza.io.rule.RetrieveFunction getRetrieveFunction(
            final int index
    )
    throws java.lang.IndexOutOfBoundsException {
        if (index >= 0 && index < _retrieveFunctionList.size()) {
            return _retrieveFunctionList.get(index);
        }
        throw new IndexOutOfBoundsException("getRetrieveFunction: Index value '" + index + "' not in range [0.." + (_retrieveFunctionList.size() - 1) + "]");
    }

    /**
     * Passing a zero-length array makes toArray allocate one of the list's size, so the caller
     * gets a separate array whose changes do not reach the rule.
     */
    public com.renriza.io.rule.RetrieveFunction[] getRetrieveFunction(
    ) {
        com.renriza.io.rule.RetrieveFunction[] array = new RetrieveFunction[0];
        return _retrieveFunctionList.toArray(array);
    }

    /**
     * Returns the rule's own list object, so any change the caller makes to it changes this rule
     * directly.
     */
    public java.util.List<RetrieveFunction> getRetrieveFunctionAsReference(
    ) {
        return _retrieveFunctionList;
    }

    public int getRetrieveFunctionCount(
    ) {
        return _retrieveFunctionList.size();
    }

    /**
     * Same range check and message format as getRetrieveFunction(int).
     */
    public com.renriza.io.rule.StoreFunction getStoreFunction(
            final int index
    )
    throws java.lang.IndexOutOfBoundsException {
        if (index >= 0 && index < _storeFunctionList.size()) {
            return _storeFunctionList.get(index);
        }
        throw new IndexOutOfBoundsException("getStoreFunction: Index value '" + index + "' not in range [0.." + (_storeFunctionList.size() - 1) + "]");
    }

    public com.renriza.io.rule.StoreFunction[] getStoreFunction(
    ) {
        com.renriza.io.rule.StoreFunction[] array = new StoreFunction[0];
        return _storeFunctionList.toArray(array);
    }

    public java.util.List<StoreFunction> getStoreFunctionAsReference(
    ) {
        return _storeFunctionList;
    }

    public int getStoreFunctionCount(
    ) {
        return _storeFunctionList.size();
    }

    /**
     * Same range check and message format as getRetrieveFunction(int).
     */
    public com.renriza.io.rule.ValuesFunction getValuesFunction(
            final int index
    )
    throws java.lang.IndexOutOfBoundsException {
        if (index >= 0 && index < _valuesFunctionList.size()) {
            return _valuesFunctionList.get(index);
        }
        throw new IndexOutOfBoundsException("getValuesFunction: Index value '" + index + "' not in range [0.." + (_valuesFunctionList.size() - 1) + "]");
    }

    public com.renriza.io.rule.ValuesFunction[] getValuesFunction(
    ) {
        com.renriza.io.rule.ValuesFunction[] array = new ValuesFunction[0];
        return _valuesFunctionList.toArray(array);
    }

    public java.util.List<ValuesFunction> getValuesFunctionAsReference(
    ) {
        return _valuesFunctionList;
    }

    public int getValuesFunctionCount(
    ) {
        return _valuesFunctionList.size();
    }

    /**
     * Folds the language and each list into the result as 37 * result + hash, skipping a null
     * value or one already in progress. An empty list hashes to 1 under the List contract, so with
     * a superclass hash of 0, no language and three empty lists the result is 37*0+1 = 1, then
     * 37*1+1 = 38, then 37*38+1 = 1407.
     */
    public int hashCode() {
        int result = super.hashCode();
        if (_language != null && !org.castor.core.util.CycleBreaker.startingToCycle(_language)) {
            result = 37 * result + _language.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_language);
        }
        if (_storeFunctionList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_storeFunctionList)) {
            result = 37 * result + _storeFunctionList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_storeFunctionList);
        }
        if (_retrieveFunctionList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_retrieveFunctionList)) {
            result = 37 * result + _retrieveFunctionList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_retrieveFunctionList);
        }
        if (_valuesFunctionList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_valuesFunctionList)) {
            result = 37 * result + _valuesFunctionList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_valuesFunctionList);
        }
        return result;
    }

    /**
     * Turns validate's ValidationException into false; other exceptions from validation propagate.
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

    /**
     * Returns the live list's iterator; with the default ArrayList, changing the list during
     * iteration by any route other than this iterator causes a ConcurrentModificationException on
     * the next step.
     */
    public java.util.Iterator<? extends com.renriza.io.rule.RetrieveFunction> iterateRetrieveFunction(
    ) {
        return _retrieveFunctionList.iterator();
    }
    
    public java.util.Iterator<? extends com.renriza.io.rule.StoreFunction> iterateStoreFunction(
    ) {
        return _storeFunctionList.iterator();
    }

    public java.util.Iterator<? extends com.renriza.io.rule.ValuesFunction> iterateValuesFunction(
    ) {
        return _valuesFunctionList.iterator();
    }

    /**
     * Writes this rule as XML to the writer through Castor's static Marshaller; marshal and
     * validation failures come back as the declared exceptions.
     */
    public void marshal(
            final java.io.Writer out
    )
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Same as the Writer form but streams SAX events to the handler, which may also raise
     * IOException.
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler
    )
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Empties the list in place, so callers holding it through getRetrieveFunctionAsReference also
     * see it emptied.
     */
    public void removeAllRetrieveFunction(
    ) {
        _retrieveFunctionList.clear();
    }

    public void removeAllStoreFunction(
    ) {
        _storeFunctionList.clear();
    }

    public void removeAllValuesFunction(
    ) {
        _valuesFunctionList.clear();
    }

    /**
     * Removes only the first element that equals the argument and reports whether one was found.
     */
    public boolean removeRetrieveFunction(
            final com.renriza.io.rule.RetrieveFunction vRetrieveFunction
    ) {
        return _retrieveFunctionList.remove(vRetrieveFunction);
    }

    /**
     * Unlike the indexed getter there is no custom range message; the list itself throws for an
     * index outside 0 to size-1, and later elements shift down by one.
     */
    public com.renriza.io.rule.RetrieveFunction removeRetrieveFunctionAt(
            final int index
    ) {
        return _retrieveFunctionList.remove(index);
    }

    public boolean removeStoreFunction(
            final com.renriza.io.rule.StoreFunction vStoreFunction
    ) {
        return _storeFunctionList.remove(vStoreFunction);
    }

    public com.renriza.io.rule.StoreFunction removeStoreFunctionAt(
            final int index
    ) {
        return _storeFunctionList.remove(index);
    }

    public boolean removeValuesFunction(
            final com.renriza.io.rule.ValuesFunction vValuesFunction
    ) {
        return _valuesFunctionList.remove(vValuesFunction);
    }

    public com.renriza.io.rule.ValuesFunction removeValuesFunctionAt(
            final int index
    ) {
        return _valuesFunctionList.remove(index);
    }

    /**
     * Accepts null, which clears the language for equals and hashCode.
     */
    public void setLanguage(
            final com.renriza.io.rule.types.LanguageSpecifier language
    ) {
        this._language = language;
    }

    /**
     * Only replaces an existing slot; an index equal to the size throws here even though
     * addRetrieveFunction(int, ...) accepts it.
     */
    public void setRetrieveFunction(
            final int index, 
            final com.renriza.io.rule.RetrieveFunction vRetrieveFunction
    )
    throws java.lang.IndexOutOfBoundsException {
        if (index >= 0 && index < _retrieveFunctionList.size()) {
            _retrieveFunctionList.set(index, vRetrieveFunction);
            return;
        }
        throw new IndexOutOfBoundsException("setRetrieveFunction: Index value '" + index + "' not in range [0.." + (_retrieveFunctionList.size() - 1) + "]");
    }

    /**
     * Clears before copying, so a null array throws NullPointerException after the list has
     * already been emptied; the array itself is not kept.
     */
    public void setRetrieveFunction(
            final com.renriza.io.rule.RetrieveFunction[] vRetrieveFunctionArray
    ) {
        _retrieveFunctionList.clear();
        for (int i = 0; i < vRetrieveFunctionArray.length; i++) {
            _retrieveFunctionList.add(vRetrieveFunctionArray[i]);
        }
    }

    /**
     * Copies the elements into the existing list. Passing the list returned by
     * getRetrieveFunctionAsReference leaves it empty, because clear runs on that same object
     * before addAll.
     */
    public void setRetrieveFunction(
            final java.util.List<RetrieveFunction> vRetrieveFunctionList
    ) {
        _retrieveFunctionList.clear();
        _retrieveFunctionList.addAll(vRetrieveFunctionList);
    }

    /**
     * Replaces the field with the caller's list without copying; the rule and the caller then
     * share it, and every later add, remove or iteration works on that object.
     */
    public void setRetrieveFunctionAsReference(
            final java.util.List<RetrieveFunction> retrieveFunctionList
    ) {
        this._retrieveFunctionList = retrieveFunctionList;
    }

    /**
     * The store and values setters below follow the same index, array, list and reference rules as
     * the retrieve setters above.
     */
    public void setStoreFunction(
            final int index, 
            final com.renriza.io.rule.StoreFunction vStoreFunction
    )
    throws java.lang.IndexOutOfBoundsException {
        if (index >= 0 && index < _storeFunctionList.size()) {
            _storeFunctionList.set(index, vStoreFunction);
            return;
        }
        throw new IndexOutOfBoundsException("setStoreFunction: Index value '" + index + "' not in range [0.." + (_storeFunctionList.size() - 1) + "]");
    }

    public void setStoreFunction(
            final com.renriza.io.rule.StoreFunction[] vStoreFunctionArray
    ) {
        _storeFunctionList.clear();
        for (int i = 0; i < vStoreFunctionArray.length; i++) {
            _storeFunctionList.add(vStoreFunctionArray[i]);
        }
    }
    
    public void setStoreFunction(
            final java.util.List<StoreFunction> vStoreFunctionList
    ) {
        _storeFunctionList.clear();
        _storeFunctionList.addAll(vStoreFunctionList);
    }

    public void setStoreFunctionAsReference(
            final java.util.List<StoreFunction> storeFunctionList
    ) {
        this._storeFunctionList = storeFunctionList;
    }

    public void setValuesFunction(
            final int index, 
            final com.renriza.io.rule.ValuesFunction vValuesFunction
    )
    throws java.lang.IndexOutOfBoundsException {
        if (index >= 0 && index < _valuesFunctionList.size()) {
            _valuesFunctionList.set(index, vValuesFunction);
            return;
        }
        throw new IndexOutOfBoundsException("setValuesFunction: Index value '" + index + "' not in range [0.." + (_valuesFunctionList.size() - 1) + "]");
    }

    public void setValuesFunction(
            final com.renriza.io.rule.ValuesFunction[] vValuesFunctionArray
    ) {
        _valuesFunctionList.clear();
        for (int i = 0; i < vValuesFunctionArray.length; i++) {
            _valuesFunctionList.add(vValuesFunctionArray[i]);
        }
    }
    
    public void setValuesFunction(
            final java.util.List<ValuesFunction> vValuesFunctionList
    ) {
        _valuesFunctionList.clear();
        _valuesFunctionList.addAll(vValuesFunctionList);
    }

    public void setValuesFunctionAsReference(
            final java.util.List<ValuesFunction> valuesFunctionList
    ) {
        this._valuesFunctionList = valuesFunctionList;
    }

    /**
     * Reads XML from the reader with Castor's Unmarshaller, building a MapRule for the given
     * class, and casts the result.
     */
    public static com.renriza.io.rule.MapRule unmarshal(
            final java.io.Reader reader
    )
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.renriza.io.rule.MapRule) Unmarshaller.unmarshal(com.renriza.io.rule.MapRule.class, reader);
    }

    /**
     * Creates a fresh Castor Validator per call; a failed check surfaces as ValidationException,
     * which isValid and the marshal methods report.
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
