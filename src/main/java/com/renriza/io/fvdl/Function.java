/*
 * Holds three independent strings that name a function: its name, namespace and enclosing class.
 * Each stays null until set.
 */
package com.renriza.io.fvdl;

/**
 * The function a Context names.
 */
public class Function implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Function() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public java.lang.String getEnclosingClass() {
        // Null until set.
        return this._enclosingClass;
    }

    public java.lang.String getName() {
        // Null until set.
        return this._name;
    }

    public java.lang.String getNamespace() {
        // Null until set.
        return this._namespace;
    }

    /**
     * The class defines no equals or hashCode, so two Functions with the same strings are
     * different objects to a hash map.
     */
    public void setEnclosingClass(java.lang.String enclosingClass) {
        this._enclosingClass = enclosingClass;
    }

    public void setName(java.lang.String name) {
        this._name = name;
    }

    public void setNamespace(java.lang.String namespace) {
        this._namespace = namespace;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.lang.String _name;
    private java.lang.String _namespace;
    private java.lang.String _enclosingClass;

}
