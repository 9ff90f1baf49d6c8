package com.renriza.io.rule;

import java.util.ArrayList;

/**
 * Rule that holds a list of rule matches and an optional description.
 */
public class CustomDescriptionRule extends Rule
implements java.io.Serializable
{


      //----------------/
     //- Constructors -/
    //----------------/

    public CustomDescriptionRule() {
        super();
        // The list starts empty and non-null, so the add, get and remove methods work until
        // setRuleMatchAsReference replaces it.
        _ruleMatchList = new ArrayList<RuleMatch>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vRuleMatch
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRuleMatch(RuleMatch vRuleMatch)
        throws java.lang.IndexOutOfBoundsException
    {
        _ruleMatchList.add(vRuleMatch);
    } //-- void addRuleMatch(RuleMatch) 

    /**
     * 
     * 
     * @param index
     * @param vRuleMatch
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRuleMatch(
            int index,
            RuleMatch vRuleMatch)
        throws java.lang.IndexOutOfBoundsException
    {
        // An index equal to the count appends. Later matches shift one place right, and the list
        // rejects an index outside 0..count.
        _ruleMatchList.add(index, vRuleMatch);
    } //-- void addRuleMatch(int, RuleMatch) 

    /**
     * Method enumerateRuleMatch.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration<? extends RuleMatch> enumerateRuleMatch(
    ) {
        // The enumeration reads the live list. With the list built by the constructor, adding or
        // removing matches while enumerating makes the next step throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(_ruleMatchList);
    } //-- java.util.Enumeration<? extends RuleMatch> enumerateRuleMatch() 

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
        
        // Rule-level fields are compared first, so a mismatch there returns before any cycle
        // handle is taken.
        if (!super.equals(obj)) {
            return false;
        }
        // Any object that is not a CustomDescriptionRule is unequal, including a plain Rule with
        // equal base fields.
        if (obj instanceof CustomDescriptionRule) {
        
            CustomDescriptionRule temp = (CustomDescriptionRule)obj;
            // An identical list reference is equal without being marked or compared.
            if (this._ruleMatchList != null) {
                if (temp._ruleMatchList == null) return false;
                else if (this._ruleMatchList != temp._ruleMatchList) {
                    //-- check for possible circular references
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._ruleMatchList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._ruleMatchList);
                    // Only one side is already in progress, so the field is treated as unequal.
                    // Only the handles this call took are released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleMatchList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleMatchList);
                        }
                        return false;
                    } else if (!thcycle) {
                        // List equality is element-wise and ordered, so the same matches in
                        // another order make the rules unequal.
                        if(!this._ruleMatchList.equals(temp._ruleMatchList)) { 
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleMatchList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleMatchList);
                            return false; 
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._ruleMatchList);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._ruleMatchList);
                    }
                }
            } else if (temp._ruleMatchList != null) {
                // A null list equals only a null list. The field becomes null only through
                // setRuleMatchAsReference.
                return false;
            }
            // The description follows the same null, identity and cycle rules as the list.
            if (this._description != null) {
                if (temp._description == null) return false;
                else if (this._description != temp._description) {
                    //-- check for possible circular references
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._description);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._description);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._description);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._description);
                        }
                        return false;
                    } else if (!thcycle) {
                        if(!this._description.equals(temp._description)) { 
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._description);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._description);
                            return false; 
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._description);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._description);
                    }
                }
            } else if (temp._description != null) {
                return false;
            }
            return true;
        }
        return false;
    } //-- boolean equals(Object) 

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'Description'.
     */
    public Description getDescription(
    ) {
        return this._description;
    } //-- Description getDescription() 

    /**
     * Method getRuleMatch.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the RuleMatch at the given index
     */
    public RuleMatch getRuleMatch(
            int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= _ruleMatchList.size()) {
            // The message reports the valid range. With three matches and index 3 it reads
            // "[0..2]"; on an empty list it reads "[0..-1]".
            throw new IndexOutOfBoundsException("getRuleMatch: Index value '" + index + "' not in range [0.." + (_ruleMatchList.size() - 1) + "]");
        }
        
        return _ruleMatchList.get(index);
    } //-- RuleMatch getRuleMatch(int) 

    /**
     * Method getRuleMatch.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public RuleMatch[] getRuleMatch(
    ) {
        RuleMatch[] array = new RuleMatch[0];
        // The zero-length array makes toArray allocate one of exactly the right size. The caller
        // gets a new array, while the RuleMatch objects stay shared.
        return this._ruleMatchList.toArray(array);
    } //-- RuleMatch[] getRuleMatch() 

    /**
     * Method getRuleMatchAsReference.Returns a reference to
     * 'ruleMatch'. No type checking is performed on any
     * modifications to the List.
     * 
     * @return a reference to the List ruleMatch
     */
    public java.util.List<RuleMatch> getRuleMatchAsReference(
    ) {
        // The live list is returned, so changes through it alter this rule directly, with no
        // bounds or type checks.
        return this._ruleMatchList;
    } //-- java.util.List<RuleMatch> getRuleMatchAsReference() 

    /**
     * Method getRuleMatchCount.
     * 
     * @return the size of this collection
     */
    public int getRuleMatchCount(
    ) {
        return this._ruleMatchList.size();
    } //-- int getRuleMatchCount() 

    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode(
    ) {
        // Fields are folded in with a multiplier of 37, over the same fields equals compares. For
        // example, a base hash of 5 and a list hash of 2 give 37 * 5 + 2 = 187. Null fields and
        // fields already in progress add nothing.
        int result = super.hashCode();
        
        if (_ruleMatchList != null) {
            //-- check for possible circular references
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_ruleMatchList)) {
                // The list hash follows its contents, so changing the matches of a rule held in a
                // hash-based collection changes its hash.
                result = 37 * result + _ruleMatchList.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_ruleMatchList);
            }
        }
        if (_description != null) {
            //-- check for possible circular references
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_description)) {
                result = 37 * result + _description.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_description);
            }
        }
        return result;
    } //-- int hashCode() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    @Override
    public boolean isValid(
    ) {
        // Only ValidationException becomes false; any other exception from validate propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateRuleMatch.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator<? extends RuleMatch> iterateRuleMatch(
    ) {
        return _ruleMatchList.iterator();
    } //-- java.util.Iterator<? extends RuleMatch> iterateRuleMatch() 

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
    public void removeAllRuleMatch(
    ) {
        _ruleMatchList.clear();
    } //-- void removeAllRuleMatch() 

    /**
     * Method removeRuleMatch.
     * 
     * @param vRuleMatch
     * @return true if the object was removed from the collection.
     */
    public boolean removeRuleMatch(
            RuleMatch vRuleMatch)
    {
        // Only the first element equal to the argument is removed; duplicates remain.
        return _ruleMatchList.remove(vRuleMatch);
    } //-- boolean removeRuleMatch(RuleMatch) 

    /**
     * Method removeRuleMatchAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public RuleMatch removeRuleMatchAt(
            int index)
    {
        // There is no bounds check here: an invalid index throws from the list, and later matches
        // shift one place left.
        return _ruleMatchList.remove(index);
    } //-- RuleMatch removeRuleMatchAt(int) 

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(
            Description description) {
        this._description = description;
    } //-- void setDescription(Description) 

    /**
     * 
     * 
     * @param index
     * @param vRuleMatch
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setRuleMatch(
            int index,
            RuleMatch vRuleMatch)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= _ruleMatchList.size()) {
            // Unlike the indexed add, an index equal to the count is rejected here, since set only
            // replaces an existing slot.
            throw new IndexOutOfBoundsException("setRuleMatch: Index value '" + index + "' not in range [0.." + (_ruleMatchList.size() - 1) + "]");
        }
        
        _ruleMatchList.set(index, vRuleMatch);
    } //-- void setRuleMatch(int, RuleMatch) 

    /**
     * 
     * 
     * @param vRuleMatchArray
     */
    public void setRuleMatch(
            RuleMatch[] vRuleMatchArray) {
        //-- copy array
        _ruleMatchList.clear();
        
        // Existing matches are dropped before copying; the array itself is not kept.
        for (int i = 0; i < vRuleMatchArray.length; i++) {
                _ruleMatchList.add(vRuleMatchArray[i]);
        }
    } //-- void setRuleMatch(RuleMatch[]) 

    /**
     * Sets the value of 'ruleMatch' by copying the given List.
     * 
     * @param vRuleMatchList the List to copy.
     */
    public void setRuleMatch(
            java.util.List<RuleMatch> vRuleMatchList) {
        // copy list
        this._ruleMatchList.clear();
        
        // Elements are copied by reference. Passing this rule's own list from
        // getRuleMatchAsReference leaves it empty, because clear runs first.
        this._ruleMatchList.addAll(vRuleMatchList);
    } //-- void setRuleMatch(java.util.List<RuleMatch>) 

    /**
     * Sets the value of 'ruleMatch' by setting it to the given
     * List. No type checking is performed.
     * 
     * @param ruleMatchList the List to set.
     */
    public void setRuleMatchAsReference(
            java.util.List<RuleMatch> ruleMatchList) {
        // The given list is adopted, not copied, so this rule and the caller share it. A null list
        // makes the add, get and count methods throw NullPointerException.
        this._ruleMatchList = ruleMatchList;
    } //-- void setRuleMatchAsReference(java.util.List<RuleMatch>) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled
     * com.renriza.io.rule.CustomDescriptionRule
     */
    public static com.renriza.io.rule.CustomDescriptionRule unmarshal(
            java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because the class to build is passed explicitly.
        return (com.renriza.io.rule.CustomDescriptionRule) org.exolab.castor.xml.Unmarshaller.unmarshal(com.renriza.io.rule.CustomDescriptionRule.class, reader);
    } //-- com.renriza.io.rule.CustomDescriptionRule unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    @Override
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is built on every call, so nothing is kept between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 


      //-----------/
     //- Members -/
    //-----------/

    /**
     * The rule matches of this rule.
     */
    private java.util.List<RuleMatch> _ruleMatchList;

    /**
     * The description of this rule.
     */
    private Description _description;


}
