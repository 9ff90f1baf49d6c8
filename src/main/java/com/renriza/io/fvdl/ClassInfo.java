/*
 * Carries all of its children only in the inherited any list, with no typed field.
 */
package com.renriza.io.fvdl;

/**
 * The class part of a Vulnerability; its content is kept whole.
 */
public class ClassInfo extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public ClassInfo() {
        super();
    }


}
