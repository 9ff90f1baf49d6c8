/*
 * Gives subclasses one ordered list for the children they have no field for. The binding appends
 * to it through addAny and reads it back through getAnyAsReference.
 */
package com.renriza.io.fvdl;

/**
 * Base of the classes whose child elements no caller reads: the binding keeps each such child
 * whole (as an AnyNode) in 'any', in document order, and writes it back after the typed fields.
 */
public abstract class AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public AnyContent() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addAny(java.lang.Object vAny) {
        // Nulls and duplicates are kept as given.
        this._anyList.add(vAny);
    }

    /** Returns the live list of 'any'. */
    public java.util.List<java.lang.Object> getAnyAsReference() {
        // Changes made through the returned list change this object's content, and with it the
        // equality of subclasses that compare it, such as DescriptionBaseType.
        return this._anyList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<java.lang.Object> _anyList = new java.util.ArrayList<java.lang.Object>();

}
