/*
 * Adds one typed field, the Function, on top of the inherited any list.
 */
package com.renriza.io.fvdl;

/**
 * A context; the parser keys it by its function. Other children are kept whole.
 */
public class Context extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Context() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public com.renriza.io.fvdl.Function getFunction() {
        // Null until set, so code that keys contexts by function has to allow for a missing one.
        return this._function;
    }

    public void setFunction(com.renriza.io.fvdl.Function function) {
        this._function = function;
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.Function _function;

}
