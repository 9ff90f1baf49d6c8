/*
 * Keeps descriptions in insertion order in one list, read by index, counted, or reached live
 * through getDescriptionAsReference.
 */
package com.renriza.io.fvdl;

/**
 * The Descriptions section of a RuntimeFVDL.
 */
public class Descriptions implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Descriptions() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addDescription(com.renriza.io.fvdl.Description vDescription) {
        this._descriptionList.add(vDescription);
    }

    public com.renriza.io.fvdl.Description getDescription(int index) {
        // ArrayList.get throws IndexOutOfBoundsException outside 0 to getDescriptionCount() - 1.
        return this._descriptionList.get(index);
    }

    /** Returns the live list of 'description'. */
    public java.util.List<com.renriza.io.fvdl.Description> getDescriptionAsReference() {
        // Edits through this list change the section directly.
        return this._descriptionList;
    }

    public int getDescriptionCount() {
        // Counts duplicates, since add keeps them.
        return this._descriptionList.size();
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.Description> _descriptionList = new java.util.ArrayList<com.renriza.io.fvdl.Description>();

}
