/*
 * Holds one XML rule document as a Java object graph that Castor maps to and from XML: a version
 * string, notes, several single child sections, an ordered list of scripts and an ordered list of
 * extra content of any type. unmarshal builds an instance from a Reader, the setters and list
 * methods edit it, validate or isValid checks it with Castor's Validator, and marshal writes it
 * back out. The two lists are the only collections this class owns, and the AsReference accessors
 * share them with callers instead of copying. equals and hashCode walk all twelve fields in the
 * same order and use Castor's CycleBreaker so that graphs that point back to themselves do not
 * recurse without end.
 */
package com.renriza.io.rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.castor.core.util.CycleBreaker;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The class is Serializable, so it can go through Java serialization as well as XML. super.equals
 * and super.hashCode are folded into both checks below, so whatever the superclass compares also
 * counts here.
 */
@SuppressWarnings("serial")
public class Rules extends com.renriza.io.FortifyCastorBase implements java.io.Serializable {

    /**
     * Plain string attribute. Null means unset, and equals treats two nulls as equal.
     */
    private java.lang.String _version;

    private java.lang.String _notes;

    private com.renriza.io.rule.RuleDefinitions _ruleDefinitions;

    private com.renriza.io.rule.LabelDefinitions _labelDefinitions;

    private com.renriza.io.rule.Descriptions _descriptions;

    private com.renriza.io.rule.ControlflowStateStrings _controlflowStateStrings;

    private com.renriza.io.rule.TaintFlagDeclarations _taintFlagDeclarations;

    private com.renriza.io.rule.TaintFlagDescriptions _taintFlagDescriptions;

    private com.renriza.io.rule.Coverage _coverage;

    /**
     * Ordered script elements. The list starts as an empty ArrayList and stays non-null unless
     * setScriptAsReference is given null.
     */
    private java.util.List<com.renriza.io.rule.Script> _scriptList;

    private com.renriza.io.rule.ScriptDefinitions _scriptDefinitions;

    /**
     * Content of any type, kept in the order it was added.
     */
    private java.util.List<java.lang.Object> _anyObject;

    /**
     * Both lists are created here so that add, get and count work on a fresh instance without null
     * checks. Every single-valued field starts null.
     */
    public Rules() {
        super();
        this._scriptList = new ArrayList<Script>();
        this._anyObject = new ArrayList<Object>();
    }

    /**
     * Appends at the end. With the default ArrayList this form never reaches the declared
     * IndexOutOfBoundsException, and null is stored as an ordinary element.
     */
    public void addAnyObject(java.lang.Object vAnyObject) throws java.lang.IndexOutOfBoundsException {
        this._anyObject.add(vAnyObject);
    }

    /**
     * Inserts before the element now at index and shifts later ones right. Index may equal the
     * size, so for a list of 3 the valid range is 0 to 3, one wider than get and set allow. Out of
     * range, the list itself throws.
     */
    public void addAnyObject(int index, java.lang.Object vAnyObject) throws java.lang.IndexOutOfBoundsException {
        this._anyObject.add(index, vAnyObject);
    }

    /**
     * Appends a script. Null is accepted and stored as an element.
     */
    public void addScript(com.renriza.io.rule.Script vScript) throws java.lang.IndexOutOfBoundsException {
        this._scriptList.add(vScript);
    }

    /**
     * Same insertion rule as addAnyObject(int, Object): index runs from 0 to the size inclusive.
     */
    public void addScript(int index, com.renriza.io.rule.Script vScript) throws java.lang.IndexOutOfBoundsException {
        this._scriptList.add(index, vScript);
    }

    /**
     * Wraps an iterator over the live list. With the default ArrayList, adding or removing
     * elements while the enumeration is in use makes the next nextElement call throw
     * ConcurrentModificationException.
     */
    public java.util.Enumeration<? extends java.lang.Object> enumerateAnyObject() {
        return Collections.enumeration(this._anyObject);
    }

    /**
     * Same live view as enumerateAnyObject, over the scripts.
     */
    public java.util.Enumeration<? extends com.renriza.io.rule.Script> enumerateScript() {
        return Collections.enumeration(this._scriptList);
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        // Identity short-cut. It also avoids all per-field cycle work when both sides are the same
        // object.
        if (this == obj) {
            return true;
        }

        // The superclass is asked first, so a difference there decides the result before any field
        // of this class is looked at.
        if (super.equals(obj) == false) {
            return false;
        }

        // An argument that passes the superclass test but is not a Rules still ends at the final
        // return false.
        if (obj instanceof Rules) {

            Rules temp = (Rules) obj;
            // Every field below follows the same pattern. Null on one side only means unequal, and
            // the same reference on both sides means equal with no further work. Otherwise
            // CycleBreaker decides whether equals may recurse.
            if (this._version != null) {
                if (temp._version == null) {
                    return false;
                } else {
                    if (this._version != temp._version) {
                        // startingToCycle marks the value as under comparison on this thread and
                        // reports whether it already was. A true result means an outer equals call
                        // is already comparing it.
                        boolean thcycle = CycleBreaker.startingToCycle(_version);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._version);
                        // If only one side is already marked, the two graphs differ in shape, so
                        // the pair is unequal. Any mark set just now is cleared first so later
                        // comparisons start clean.
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_version);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._version);
                            }
                            return false;
                        } else if (!thcycle) {
                            // Two distinct but equal version strings both come back unmarked, so
                            // equals returns true. Both marks are then cleared and the walk moves
                            // on to _notes.
                            if (!this._version.equals(temp._version)) {
                                CycleBreaker.releaseCycleHandle(_version);
                                CycleBreaker.releaseCycleHandle(temp._version);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_version);
                                CycleBreaker.releaseCycleHandle(temp._version);
                            }
                        }
                    }
                }
            } else if (temp._version != null) {
                // Null here but set on the other side is unequal, the mirror of the check above.
                return false;
            }
            if (this._notes != null) {
                if (temp._notes == null) {
                    return false;
                } else {
                    if (this._notes != temp._notes) {
                        boolean thcycle = CycleBreaker.startingToCycle(_notes);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._notes);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_notes);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._notes);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._notes.equals(temp._notes)) {
                                CycleBreaker.releaseCycleHandle(_notes);
                                CycleBreaker.releaseCycleHandle(temp._notes);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_notes);
                                CycleBreaker.releaseCycleHandle(temp._notes);
                            }
                        }
                    }
                }
            } else if (temp._notes != null) {
                return false;
            }
            if (this._ruleDefinitions != null) {
                if (temp._ruleDefinitions == null) {
                    return false;
                } else {
                    if (this._ruleDefinitions != temp._ruleDefinitions) {
                        boolean thcycle = CycleBreaker.startingToCycle(_ruleDefinitions);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._ruleDefinitions);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_ruleDefinitions);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._ruleDefinitions);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._ruleDefinitions.equals(temp._ruleDefinitions)) {
                                CycleBreaker.releaseCycleHandle(_ruleDefinitions);
                                CycleBreaker.releaseCycleHandle(temp._ruleDefinitions);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_ruleDefinitions);
                                CycleBreaker.releaseCycleHandle(temp._ruleDefinitions);
                            }
                        }
                    }
                }
            } else if (temp._ruleDefinitions != null) {
                return false;
            }
            if (this._labelDefinitions != null) {
                if (temp._labelDefinitions == null) {
                    return false;
                } else {
                    if (this._labelDefinitions != temp._labelDefinitions) {
                        boolean thcycle = CycleBreaker.startingToCycle(_labelDefinitions);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._labelDefinitions);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_labelDefinitions);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._labelDefinitions);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._labelDefinitions.equals(temp._labelDefinitions)) {
                                CycleBreaker.releaseCycleHandle(_labelDefinitions);
                                CycleBreaker.releaseCycleHandle(temp._labelDefinitions);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_labelDefinitions);
                                CycleBreaker.releaseCycleHandle(temp._labelDefinitions);
                            }
                        }
                    }
                }
            } else if (temp._labelDefinitions != null) {
                return false;
            }
            if (this._descriptions != null) {
                if (temp._descriptions == null) {
                    return false;
                } else {
                    if (this._descriptions != temp._descriptions) {
                        boolean thcycle = CycleBreaker.startingToCycle(_descriptions);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._descriptions);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_descriptions);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._descriptions);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._descriptions.equals(temp._descriptions)) {
                                CycleBreaker.releaseCycleHandle(_descriptions);
                                CycleBreaker.releaseCycleHandle(temp._descriptions);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_descriptions);
                                CycleBreaker.releaseCycleHandle(temp._descriptions);
                            }
                        }
                    }
                }
            } else if (temp._descriptions != null) {
                return false;
            }
            if (this._controlflowStateStrings != null) {
                if (temp._controlflowStateStrings == null) {
                    return false;
                } else {
                    if (this._controlflowStateStrings != temp._controlflowStateStrings) {
                        boolean thcycle = CycleBreaker.startingToCycle(_controlflowStateStrings);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._controlflowStateStrings);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_controlflowStateStrings);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._controlflowStateStrings);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._controlflowStateStrings.equals(temp._controlflowStateStrings)) {
                                CycleBreaker.releaseCycleHandle(_controlflowStateStrings);
                                CycleBreaker.releaseCycleHandle(temp._controlflowStateStrings);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_controlflowStateStrings);
                                CycleBreaker.releaseCycleHandle(temp._controlflowStateStrings);
                            }
                        }
                    }
                }
            } else if (temp._controlflowStateStrings != null) {
                return false;
            }
            if (this._taintFlagDeclarations != null) {
                if (temp._taintFlagDeclarations == null) {
                    return false;
                } else {
                    if (this._taintFlagDeclarations != temp._taintFlagDeclarations) {
                        boolean thcycle = CycleBreaker.startingToCycle(_taintFlagDeclarations);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._taintFlagDeclarations);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_taintFlagDeclarations);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._taintFlagDeclarations);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._taintFlagDeclarations.equals(temp._taintFlagDeclarations)) {
                                CycleBreaker.releaseCycleHandle(_taintFlagDeclarations);
                                CycleBreaker.releaseCycleHandle(temp._taintFlagDeclarations);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_taintFlagDeclarations);
                                CycleBreaker.releaseCycleHandle(temp._taintFlagDeclarations);
                            }
                        }
                    }
                }
            } else if (temp._taintFlagDeclarations != null) {
                return false;
            }
            if (this._taintFlagDescriptions != null) {
                if (temp._taintFlagDescriptions == null) {
                    return false;
                } else {
                    if (this._taintFlagDescriptions != temp._taintFlagDescriptions) {
                        boolean thcycle = CycleBreaker.startingToCycle(_taintFlagDescriptions);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._taintFlagDescriptions);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_taintFlagDescriptions);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._taintFlagDescriptions);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._taintFlagDescriptions.equals(temp._taintFlagDescriptions)) {
                                CycleBreaker.releaseCycleHandle(_taintFlagDescriptions);
                                CycleBreaker.releaseCycleHandle(temp._taintFlagDescriptions);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_taintFlagDescriptions);
                                CycleBreaker.releaseCycleHandle(temp._taintFlagDescriptions);
                            }
                        }
                    }
                }
            } else if (temp._taintFlagDescriptions != null) {
                return false;
            }
            if (this._coverage != null) {
                if (temp._coverage == null) {
                    return false;
                } else {
                    if (this._coverage != temp._coverage) {
                        boolean thcycle = CycleBreaker.startingToCycle(_coverage);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._coverage);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_coverage);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._coverage);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._coverage.equals(temp._coverage)) {
                                CycleBreaker.releaseCycleHandle(_coverage);
                                CycleBreaker.releaseCycleHandle(temp._coverage);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_coverage);
                                CycleBreaker.releaseCycleHandle(temp._coverage);
                            }
                        }
                    }
                }
            } else if (temp._coverage != null) {
                return false;
            }
            // The lists compare with List.equals, element by element in order. The same scripts in
            // a different order make the objects unequal.
            if (this._scriptList != null) {
                if (temp._scriptList == null) {
                    return false;
                } else {
                    // Reference check first: two objects that share one list through
                    // setScriptAsReference are equal on this field at once.
                    if (this._scriptList != temp._scriptList) {
                        boolean thcycle = CycleBreaker.startingToCycle(_scriptList);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._scriptList);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_scriptList);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._scriptList);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._scriptList.equals(temp._scriptList)) {
                                CycleBreaker.releaseCycleHandle(_scriptList);
                                CycleBreaker.releaseCycleHandle(temp._scriptList);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_scriptList);
                                CycleBreaker.releaseCycleHandle(temp._scriptList);
                            }
                        }
                    }
                }
            } else if (temp._scriptList != null) {
                return false;
            }
            if (this._scriptDefinitions != null) {
                if (temp._scriptDefinitions == null) {
                    return false;
                } else {
                    if (this._scriptDefinitions != temp._scriptDefinitions) {
                        boolean thcycle = CycleBreaker.startingToCycle(_scriptDefinitions);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._scriptDefinitions);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_scriptDefinitions);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._scriptDefinitions);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._scriptDefinitions.equals(temp._scriptDefinitions)) {
                                CycleBreaker.releaseCycleHandle(_scriptDefinitions);
                                CycleBreaker.releaseCycleHandle(temp._scriptDefinitions);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_scriptDefinitions);
                                CycleBreaker.releaseCycleHandle(temp._scriptDefinitions);
                            }
                        }
                    }
                }
            } else if (temp._scriptDefinitions != null) {
                return false;
            }
            // Extra content compares the same way. Elements without their own equals compare by
            // identity, so two separately built copies may differ on this field.
            if (this._anyObject != null) {
                if (temp._anyObject == null) {
                    return false;
                } else {
                    if (this._anyObject != temp._anyObject) {
                        boolean thcycle = CycleBreaker.startingToCycle(_anyObject);
                        boolean tmcycle = CycleBreaker.startingToCycle(temp._anyObject);
                        if (thcycle != tmcycle) {
                            if (!thcycle) {
                                CycleBreaker.releaseCycleHandle(_anyObject);
                            }
                            if (!tmcycle) {
                                CycleBreaker.releaseCycleHandle(temp._anyObject);
                            }
                            return false;
                        } else if (!thcycle) {
                            if (!this._anyObject.equals(temp._anyObject)) {
                                CycleBreaker.releaseCycleHandle(_anyObject);
                                CycleBreaker.releaseCycleHandle(temp._anyObject);
                                return false;
                            } else {
                                CycleBreaker.releaseCycleHandle(_anyObject);
                                CycleBreaker.releaseCycleHandle(temp._anyObject);
                            }
                        }
                    }
                }
            } else if (temp._anyObject != null) {
                return false;
            }

            // Reached only after all twelve fields matched.
            return true;
        }
        return false;
    }

    /**
     * Checks the range itself so the message names this method and the valid span. For 3 elements
     * and index 5 it reads Index value '5' not in range [0..2]. For an empty list the span shows
     * as [0..-1].
     */
    public java.lang.Object getAnyObject(int index) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._anyObject.size()) {
            throw new IndexOutOfBoundsException("getAnyObject: Index value '" + index
                    + "' not in range [0.." + (this._anyObject.size() - 1) + "]");
        }

        return _anyObject.get(index);
    }

    /**
     * A zero-length array makes toArray allocate one sized to the list, so the caller can change
     * the returned array without touching this object. The elements themselves are shared.
     */
    public java.lang.Object[] getAnyObject() {
        java.lang.Object[] array = new java.lang.Object[0];
        return this._anyObject.toArray(array);
    }

    /**
     * Returns the live list. Adding or removing through it changes this object directly, and none
     * of the bounds messages of the methods here apply.
     */
    public java.util.List<java.lang.Object> getAnyObjectAsReference() {
        return this._anyObject;
    }

    /**
     * Size of the live list, the same as the length getAnyObject() would return.
     */
    public int getAnyObjectCount() {
        return this._anyObject.size();
    }

    public com.renriza.io.rule.ControlflowStateStrings getControlflowStateStrings() {
        return this._controlflowStateStrings;
    }

    public com.renriza.io.rule.Coverage getCoverage() {
        return this._coverage;
    }

    public com.renriza.io.rule.Descriptions getDescriptions() {
        return this._descriptions;
    }

    public com.renriza.io.rule.LabelDefinitions getLabelDefinitions() {
        return this._labelDefinitions;
    }

    public java.lang.String getNotes() {
        return this._notes;
    }

    public com.renriza.io.rule.RuleDefinitions getRuleDefinitions() {
        return this._ruleDefinitions;
    }

    /**
     * Same bounds rule and message format as getAnyObject(int), applied to the scripts.
     */
    public com.renriza.io.rule.Script getScript(int index) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._scriptList.size()) {
            throw new IndexOutOfBoundsException("getScript: Index value '" + index
                    + "' not in range [0.." + (this._scriptList.size() - 1) + "]");
        }

        return _scriptList.get(index);
    }

    /**
     * Returns a new Script array holding the list's elements in order. Replacing entries in the
     * array does not affect the list.
     */
    public com.renriza.io.rule.Script[] getScript() {
        com.renriza.io.rule.Script[] array = new com.renriza.io.rule.Script[0];
        return this._scriptList.toArray(array);
    }

    /**
     * Live list, shared with this object in the same way as getAnyObjectAsReference.
     */
    public java.util.List<com.renriza.io.rule.Script> getScriptAsReference() {
        return this._scriptList;
    }

    public int getScriptCount() {
        return this._scriptList.size();
    }

    public com.renriza.io.rule.ScriptDefinitions getScriptDefinitions() {
        return this._scriptDefinitions;
    }

    public com.renriza.io.rule.TaintFlagDeclarations getTaintFlagDeclarations() {
        return this._taintFlagDeclarations;
    }

    public com.renriza.io.rule.TaintFlagDescriptions getTaintFlagDescriptions() {
        return this._taintFlagDescriptions;
    }

    public java.lang.String getVersion() {
        return this._version;
    }

    /**
     * Starts from the superclass hash and folds in each field in declaration order as 37 times the
     * running value plus the field's hash. Nulls are skipped, and so is any field already being
     * hashed further up the same call chain. If the superclass returns 17, _version hashes to 5,
     * the other single fields are null and both lists are empty (hash 1 each), the result is
     * 17*37+5 = 634, then 634*37+1 = 23459, then 23459*37+1 = 867984. The int arithmetic wraps on
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();

        // The mark is set by startingToCycle and released right after use, so the next field or a
        // later call starts unmarked. If the field was already marked, the condition fails and
        // that outer mark is left alone.
        if (_version != null && CycleBreaker.startingToCycle(_version) == false) {
            result = 37 * result + _version.hashCode();
            CycleBreaker.releaseCycleHandle(_version);

        }
        if (_notes != null && CycleBreaker.startingToCycle(_notes) == false) {
            result = 37 * result + _notes.hashCode();
            CycleBreaker.releaseCycleHandle(_notes);

        }
        if (_ruleDefinitions != null && CycleBreaker.startingToCycle(_ruleDefinitions) == false) {
            result = 37 * result + _ruleDefinitions.hashCode();
            CycleBreaker.releaseCycleHandle(_ruleDefinitions);

        }
        if (_labelDefinitions != null && CycleBreaker.startingToCycle(_labelDefinitions) == false) {
            result = 37 * result + _labelDefinitions.hashCode();
            CycleBreaker.releaseCycleHandle(_labelDefinitions);

        }
        if (_descriptions != null && CycleBreaker.startingToCycle(_descriptions) == false) {
            result = 37 * result + _descriptions.hashCode();
            CycleBreaker.releaseCycleHandle(_descriptions);

        }
        if (_controlflowStateStrings != null && CycleBreaker.startingToCycle(_controlflowStateStrings) == false) {
            result = 37 * result + _controlflowStateStrings.hashCode();
            CycleBreaker.releaseCycleHandle(_controlflowStateStrings);

        }
        if (_taintFlagDeclarations != null && CycleBreaker.startingToCycle(_taintFlagDeclarations) == false) {
            result = 37 * result + _taintFlagDeclarations.hashCode();
            CycleBreaker.releaseCycleHandle(_taintFlagDeclarations);

        }
        if (_taintFlagDescriptions != null && CycleBreaker.startingToCycle(_taintFlagDescriptions) == false) {
            result = 37 * result + _taintFlagDescriptions.hashCode();
            CycleBreaker.releaseCycleHandle(_taintFlagDescriptions);

        }
        if (_coverage != null && CycleBreaker.startingToCycle(_coverage) == false) {
            result = 37 * result + _coverage.hashCode();
            CycleBreaker.releaseCycleHandle(_coverage);

        }
        // Lists contribute List.hashCode, which depends on element order, matching the ordered
        // comparison in equals.
        if (_scriptList != null && CycleBreaker.startingToCycle(_scriptList) == false) {
            result = 37 * result + _scriptList.hashCode();
            CycleBreaker.releaseCycleHandle(_scriptList);

        }
        if (_scriptDefinitions != null && CycleBreaker.startingToCycle(_scriptDefinitions) == false) {
            result = 37 * result + _scriptDefinitions.hashCode();
            CycleBreaker.releaseCycleHandle(_scriptDefinitions);

        }
        if (_anyObject != null && CycleBreaker.startingToCycle(_anyObject) == false) {
            result = 37 * result + _anyObject.hashCode();
            CycleBreaker.releaseCycleHandle(_anyObject);

        }

        return result;
    }

    /**
     * Turns a ValidationException from validate into false. Any other exception thrown during
     * validation still propagates.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Live iterator: its remove call deletes from this object's list. With the default ArrayList,
     * outside changes during iteration make it fail fast.
     */
    public java.util.Iterator<? extends java.lang.Object> iterateAnyObject() {
        return this._anyObject.iterator();
    }

    public java.util.Iterator<? extends com.renriza.io.rule.Script> iterateScript() {
        return this._scriptList.iterator();
    }

    /**
     * Castor's static Marshaller writes this object graph as XML onto the writer. The declared
     * ValidationException lets Castor reject content while writing.
     */
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Same content as marshal(Writer), delivered as SAX events to the handler instead of text.
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Empties the list in place, so a reference obtained from getAnyObjectAsReference sees it
     * empty too.
     */
    public void removeAllAnyObject() {
        this._anyObject.clear();
    }

    public void removeAllScript() {
        this._scriptList.clear();
    }

    /**
     * Removes the first element equal to the argument and reports whether one was found. Because
     * the parameter is typed Object, an Integer argument is matched by value and not used as an
     * index.
     */
    public boolean removeAnyObject(final java.lang.Object vAnyObject) {
        return _anyObject.remove(vAnyObject);
    }

    /**
     * No range check of its own, so an invalid index gets the list's own
     * IndexOutOfBoundsException. Returns the element that was removed.
     */
    public java.lang.Object removeAnyObjectAt(int index) {
        return this._anyObject.remove(index);
    }

    /**
     * Removes the first script equal to the argument and returns false when none matched.
     */
    public boolean removeScript(final com.renriza.io.rule.Script vScript) {
        return _scriptList.remove(vScript);
    }

    /**
     * Like removeAnyObjectAt: the list does the bounds check, and the removed script is returned.
     */
    public com.renriza.io.rule.Script removeScriptAt(int index) {
        return this._scriptList.remove(index);
    }

    /**
     * Replaces an existing slot only, so index must be below the size. Unlike addAnyObject(int,
     * Object), it cannot extend the list.
     */
    public void setAnyObject(int index, java.lang.Object vAnyObject)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._anyObject.size()) {
            throw new IndexOutOfBoundsException("setAnyObject: Index value '" + index
                    + "' not in range [0.." + (this._anyObject.size() - 1) + "]");
        }

        this._anyObject.set(index, vAnyObject);
    }

    /**
     * The list is cleared before the array is read, so a null array leaves the content empty and
     * then throws NullPointerException. The list object itself is kept, so shared references see
     * the new contents.
     */
    public void setAnyObject(java.lang.Object[] vAnyObjectArray) {
        // -- copy array
        _anyObject.clear();

        for (int i = 0; i < vAnyObjectArray.length; i++) {
            this._anyObject.add(vAnyObjectArray[i]);
        }
    }

    /**
     * Copies into the existing list instead of adopting the argument. Passing the list from
     * getAnyObjectAsReference empties it: clear runs first, so addAll then has nothing to copy.
     */
    public void setAnyObject(List<java.lang.Object> vAnyObjectList) {
        // copy list
        this._anyObject.clear();

        this._anyObject.addAll(vAnyObjectList);
    }

    /**
     * Adopts the caller's list as is, so later changes on either side are shared. After a null is
     * set, equals and hashCode treat the field as unset, but the add, get, count and remove
     * methods dereference it.
     */
    public void setAnyObjectAsReference(java.util.List<java.lang.Object> anyObjectList) {
        this._anyObject = anyObjectList;
    }

    /**
     * Single-valued setters store the reference as given, with no copy or check. Passing null
     * clears the section.
     */
    public void setControlflowStateStrings(
            final com.renriza.io.rule.ControlflowStateStrings controlflowStateStrings) {
        this._controlflowStateStrings = controlflowStateStrings;
    }

    public void setCoverage(final com.renriza.io.rule.Coverage coverage) {
        this._coverage = coverage;
    }

    public void setDescriptions(final com.renriza.io.rule.Descriptions descriptions) {
        this._descriptions = descriptions;
    }

    public void setLabelDefinitions(final com.renriza.io.rule.LabelDefinitions labelDefinitions) {
        this._labelDefinitions = labelDefinitions;
    }

    public void setNotes(final java.lang.String notes) {
        this._notes = notes;
    }

    public void setRuleDefinitions(final com.renriza.io.rule.RuleDefinitions ruleDefinitions) {
        this._ruleDefinitions = ruleDefinitions;
    }

    /**
     * Same rule as setAnyObject(int, Object): only indices 0 to size-1 are accepted.
     */
    public void setScript(int index, com.renriza.io.rule.Script vScript)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._scriptList.size()) {
            throw new IndexOutOfBoundsException("setScript: Index value '" + index
                    + "' not in range [0.." + (this._scriptList.size() - 1) + "]");
        }

        this._scriptList.set(index, vScript);
    }

    /**
     * Clears first and then copies each array entry in order. A null array leaves the scripts
     * empty before throwing.
     */
    public void setScript(com.renriza.io.rule.Script[] vScriptArray) {
        // -- copy array
        _scriptList.clear();

        for (int i = 0; i < vScriptArray.length; i++) {
            this._scriptList.add(vScriptArray[i]);
        }
    }

    /**
     * Copies into the existing list. Passing the list from getScriptAsReference empties it,
     * because clear runs before addAll.
     */
    public void setScript(List<com.renriza.io.rule.Script> vScriptList) {
        // copy list
        this._scriptList.clear();

        this._scriptList.addAll(vScriptList);
    }

    /**
     * Shares the caller's list, as setAnyObjectAsReference does for the extra content.
     */
    public void setScriptAsReference(final java.util.List<com.renriza.io.rule.Script> scriptList) {
        this._scriptList = scriptList;
    }

    public void setScriptDefinitions(
            final com.renriza.io.rule.ScriptDefinitions scriptDefinitions) {
        this._scriptDefinitions = scriptDefinitions;
    }

    public void setTaintFlagDeclarations(
            final com.renriza.io.rule.TaintFlagDeclarations taintFlagDeclarations) {
        this._taintFlagDeclarations = taintFlagDeclarations;
    }

    public void setTaintFlagDescriptions(
            final com.renriza.io.rule.TaintFlagDescriptions taintFlagDescriptions) {
        this._taintFlagDescriptions = taintFlagDescriptions;
    }

    public void setVersion(final java.lang.String version) {
        this._version = version;
    }

    /**
     * Static factory: Castor reads a whole document from the reader and returns its root as a
     * Rules. Malformed or rejected input surfaces as MarshalException or ValidationException.
     */
    public static com.renriza.io.rule.Rules unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        return (com.renriza.io.rule.Rules) Unmarshaller.unmarshal(com.renriza.io.rule.Rules.class,
                reader);
    }

    /**
     * Each call builds a new Castor Validator and checks this object with it. Problems are
     * reported only by throwing ValidationException.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
