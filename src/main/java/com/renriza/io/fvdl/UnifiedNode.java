/*
 * Gives unified nodes their label, detailsOnly flag and reason as fields, while four other
 * children live only in the AnyContent list and are reached by element name. getPart and setPart
 * share that list with the binding: the getters scan it for the first AnyNode with a matching
 * local name, and the setters swap that entry out, so these values round-trip untouched alongside
 * any unknown children.
 */
package com.renriza.io.fvdl;

/**
 * Base of the unified nodes. Action, SourceLocation, SecondaryLocation and Knowledge are read by
 * no caller, only copied: they are kept whole in 'any' with the other children, and their
 * accessors find them there by element name.
 */
public abstract class UnifiedNode extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedNode() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public java.lang.Object getAction() {
        return getPart("Action");
    }

    public boolean getDetailsOnly() {
        return this._detailsOnly;
    }

    public java.lang.String getLabel() {
        return this._label;
    }

    /** The kept child of the given element name, or null. */
    private java.lang.Object getPart(java.lang.String name) {
        // Linear scan; entries that are not AnyNode are skipped, and when several share a name the
        // first one wins.
        for (java.lang.Object part : getAnyAsReference()) {
            if (part instanceof org.exolab.castor.types.AnyNode
                    && name.equals(((org.exolab.castor.types.AnyNode) part).getLocalName())) {
                return part;
            }
        }
        return null;
    }

    public java.lang.Object getSecondaryLocation() {
        return getPart("SecondaryLocation");
    }

    public java.lang.Object getSourceLocation() {
        return getPart("SourceLocation");
    }

    public java.lang.Object getUnifiedKnowledge() {
        return getPart("Knowledge");
    }

    public com.renriza.io.fvdl.UnifiedReason getUnifiedReason() {
        return this._unifiedReason;
    }

    public boolean hasDetailsOnly() {
        return this._has_detailsOnly;
    }

    public void setAction(java.lang.Object action) {
        setPart("Action", action);
    }

    public void setDetailsOnly(boolean detailsOnly) {
        this._detailsOnly = detailsOnly;
        // Records that a value was set, so a false from getDetailsOnly can be told apart from an
        // absent attribute through hasDetailsOnly.
        this._has_detailsOnly = true;
    }

    public void setLabel(java.lang.String label) {
        this._label = label;
    }

    /** Replaces the kept child of the given element name; null removes it. */
    private void setPart(java.lang.String name, java.lang.Object value) {
        // Removes the current entry first; when there is none, getPart gives null and remove(null)
        // finds nothing and changes nothing. The new value is appended at the end, so its place
        // among kept children can move, and a value that is not an AnyNode is added but never
        // found again by getPart.
        getAnyAsReference().remove(getPart(name));
        if (value != null) {
            getAnyAsReference().add(value);
        }
    }

    public void setSecondaryLocation(java.lang.Object secondaryLocation) {
        setPart("SecondaryLocation", secondaryLocation);
    }

    public void setSourceLocation(java.lang.Object sourceLocation) {
        setPart("SourceLocation", sourceLocation);
    }

    public void setUnifiedKnowledge(java.lang.Object unifiedKnowledge) {
        setPart("Knowledge", unifiedKnowledge);
    }

    public void setUnifiedReason(com.renriza.io.fvdl.UnifiedReason unifiedReason) {
        this._unifiedReason = unifiedReason;
    }


    //-----------/
    //- Members -/
    //-----------/

    private boolean _detailsOnly;
    private boolean _has_detailsOnly;
    private java.lang.String _label;
    private com.renriza.io.fvdl.UnifiedReason _unifiedReason;

}
