/*
 * Collects Vulnerability entries in insertion order in a list that is created empty and never
 * replaced.
 */
package com.renriza.io.fvdl;

/**
 * The Vulnerabilities section.
 */
public class Vulnerabilities implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Vulnerabilities() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addVulnerability(com.renriza.io.fvdl.Vulnerability vVulnerability) {
        this._vulnerabilityList.add(vVulnerability);
    }

    public com.renriza.io.fvdl.Vulnerability[] getVulnerability() {
        // Returns a fresh array the size of the list, so reordering or nulling its slots leaves
        // the section unchanged, unlike the live list from getVulnerabilityAsReference; an empty
        // section gives a zero-length array, never null.
        return this._vulnerabilityList.toArray(new com.renriza.io.fvdl.Vulnerability[this._vulnerabilityList.size()]);
    }

    /** Returns the live list of 'vulnerability'. */
    public java.util.List<com.renriza.io.fvdl.Vulnerability> getVulnerabilityAsReference() {
        return this._vulnerabilityList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.Vulnerability> _vulnerabilityList = new java.util.ArrayList<com.renriza.io.fvdl.Vulnerability>();

}
