package com.renriza.io.rule;

import java.util.ArrayList;

/**
 * Holds a list of rule IDs.
 */
public class DependentRules extends com.renriza.io.FortifyCastorBase
implements java.io.Serializable
{


      //----------------/
     //- Constructors -/
    //----------------/

    public DependentRules() {
        super();
        // The list starts empty and non-null, so the list methods work until setRuleIDAsReference
        // swaps it.
        _ruleIDList = new ArrayList<String>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vRuleID
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRuleID(String vRuleID)
        throws java.lang.IndexOutOfBoundsException
    {
        // Null and duplicate IDs are accepted; nothing here checks them.
        _ruleIDList.add(vRuleID);
    } //-- void addRuleID(String) 

    /**
     * 
     * 
     * @param index
     * @param vRuleID
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRuleID(
            int index,
            String vRuleID)
        throws java.lang.IndexOutOfBoundsException
    {
        // An index equal to the count appends, and the list rejects an index outside 0..count.
        _ruleIDList.add(index, vRuleID);
    } //-- void addRuleID(int, String) 

    /**
     * Method enumerateRuleID.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration<? extends String> enumerateRuleID(
    ) {
        return java.util.Collections.enumeration(_ruleIDList);
    } //-- java.util.Enumeration<? extends String> enumerateRuleID() 

    /**
     * Overrides the java.lang.Object.equals method.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    @Override
    public boolean equals(
            Object obj) {
        if ( this == obj )
            return true;
        
        // Base-class fields are compared first, so a mismatch there returns before any cycle
        // handle is taken.
        if (!super.equals(obj)) {
            return false;
        }
        if (obj instanceof DependentRules) {
        
            DependentRules temp = (DependentRules)obj;
            // An identical list reference counts as equal without being marked.
            if (this._ruleIDList != null) {
                if (temp._ruleIDList == null) return false;
                else if (this._ruleIDList != temp._ruleIDList) {
                    //-- check for possible circular references
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._ruleIDList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._ruleIDList);
                    // Only one side is already in progress, so the lists are treated as unequal.
                    // Only the handles this call took are released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleIDList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleIDList);
                        }
                        return false;
                    } else if (!thcycle) {
                        // String list equality is ordered and case-sensitive, so the same IDs in a
                        // different order or case make the objects unequal.
                        if(!this._ruleIDList.equals(temp._ruleIDList)) { 
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleIDList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleIDList);
                            return false; 
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleIDList);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleIDList);
                    }
                }
            } else if (temp._ruleIDList != null) {
                // A null list equals only a null list. It becomes null only through
                // setRuleIDAsReference.
                return false;
            }
            return true;
        }
        return false;
    } //-- boolean equals(Object) 

    /**
     * Method getRuleID.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the String at the given index
     */
    public String getRuleID(
            int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= _ruleIDList.size()) {
            // With two IDs and index 2 the message reads "[0..1]"; an empty list gives "[0..-1]".
            throw new IndexOutOfBoundsException("getRuleID: Index value '" + index + "' not in range [0.." + (_ruleIDList.size() - 1) + "]");
        }
        
        return _ruleIDList.get(index);
    } //-- String getRuleID(int) 

    /**
     * Method getRuleID.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public String[] getRuleID(
    ) {
        String[] array = new String[0];
        // The zero-length array makes toArray return a new array of exact size, so changing that
        // array does not touch the list.
        return this._ruleIDList.toArray(array);
    } //-- String[] getRuleID() 

    /**
     * Method getRuleIDAsReference.Returns a reference to
     * 'ruleID'. No type checking is performed on any
     * modifications to the List.
     * 
     * @return a reference to the List ruleID
     */
    public java.util.List<String> getRuleIDAsReference(
    ) {
        // The live list is returned, so changes through it alter this object directly.
        return this._ruleIDList;
    } //-- java.util.List<String> getRuleIDAsReference() 

    /**
     * Method getRuleIDCount.
     * 
     * @return the size of this collection
     */
    public int getRuleIDCount(
    ) {
        return this._ruleIDList.size();
    } //-- int getRuleIDCount() 

    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode(
    ) {
        // For example, a base hash of 5 and a list hash of 2 give 37 * 5 + 2 = 187. A null list,
        // or one already in progress, adds nothing.
        int result = super.hashCode();
        
        if (_ruleIDList != null) {
            //-- check for possible circular references
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_ruleIDList)) {
                // The hash follows the IDs' contents, so editing them while this object sits in a
                // hash-based collection changes its hash.
                result = 37 * result + _ruleIDList.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_ruleIDList);
            }
        }
        
        return result;
    } //-- int hashCode() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Only ValidationException becomes false; other exceptions propagate.
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateRuleID.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator<? extends String> iterateRuleID(
    ) {
        return _ruleIDList.iterator();
    } //-- java.util.Iterator<? extends String> iterateRuleID() 

    /**
     * Method marshal.Marshal this object as XML to the specified Writer.
     * 
     * @param out
     */
    public void marshal(
            java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.Marshal this object as XML to the specified ContentHandler.
     * 
     * @param handler
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Removes all elements from the collection.
     */
    public void removeAllRuleID(
    ) {
        _ruleIDList.clear();
    } //-- void removeAllRuleID() 

    /**
     * Method removeRuleID.
     * 
     * @param vRuleID
     * @return true if the object was removed from the collection.
     */
    public boolean removeRuleID(
            String vRuleID)
    {
        // Only the first equal ID is removed; later duplicates stay.
        return _ruleIDList.remove(vRuleID);
    } //-- boolean removeRuleID(String) 

    /**
     * Method removeRuleIDAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public String removeRuleIDAt(
            int index)
    {
        // An invalid index throws from the list, and later IDs shift one place left.
        return _ruleIDList.remove(index);
    } //-- String removeRuleIDAt(int) 

    /**
     * 
     * 
     * @param index
     * @param vRuleID
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setRuleID(
            int index,
            String vRuleID)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= _ruleIDList.size()) {
            // An index equal to the count is rejected, since set only replaces an existing entry.
            throw new IndexOutOfBoundsException("setRuleID: Index value '" + index + "' not in range [0.." + (_ruleIDList.size() - 1) + "]");
        }
        
        _ruleIDList.set(index, vRuleID);
    } //-- void setRuleID(int, String) 

    /**
     * 
     * 
     * @param vRuleIDArray
     */
    public void setRuleID(
            String[] vRuleIDArray) {
        //-- copy array
        _ruleIDList.clear();
        
        // Existing IDs are dropped before copying; the array itself is not kept.
        for (int i = 0; i < vRuleIDArray.length; i++) {
                _ruleIDList.add(vRuleIDArray[i]);
        }
    } //-- void setRuleID(String[]) 

    /**
     * Sets the value of 'ruleID' by copying the given List.
     * 
     * @param vRuleIDList the List to copy.
     */
    public void setRuleID(
            java.util.List<String> vRuleIDList) {
        // copy list
        this._ruleIDList.clear();
        
        // Passing this object's own list leaves it empty, because clear runs before addAll.
        this._ruleIDList.addAll(vRuleIDList);
    } //-- void setRuleID(java.util.List<String>) 

    /**
     * Sets the value of 'ruleID' by setting it to the given
     * List. No type checking is performed.
     * 
     * @param ruleIDList the List to set.
     */
    public void setRuleIDAsReference(
            java.util.List<String> ruleIDList) {
        // The list is adopted, not copied. A null list makes the add, get and count methods throw
        // NullPointerException.
        this._ruleIDList = ruleIDList;
    } //-- void setRuleIDAsReference(java.util.List<String>) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.renriza.io.rule.DependentRules
     */
    public static com.renriza.io.rule.DependentRules unmarshal(
            java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.renriza.io.rule.DependentRules) org.exolab.castor.xml.Unmarshaller.unmarshal(com.renriza.io.rule.DependentRules.class, reader);
    } //-- com.renriza.io.rule.DependentRules unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 


      //-----------/
     //- Members -/
    //-----------/

    /**
     * The list of rule IDs.
     */
    private java.util.List<String> _ruleIDList;


}
