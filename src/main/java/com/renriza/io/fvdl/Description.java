/*
 * Adds a class id to the content kept by DescriptionBaseType.
 */
package com.renriza.io.fvdl;

/**
 * A description of one vulnerability class, keyed by its class id.
 */
public class Description extends DescriptionBaseType implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Description() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public java.lang.String getClassID() {
        // Null until set.
        return this._classID;
    }

    /**
     * Equality is inherited and covers only the kept content, not this class id.
     */
    public void setClassID(java.lang.String classID) {
        this._classID = classID;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.lang.String _classID;

}
