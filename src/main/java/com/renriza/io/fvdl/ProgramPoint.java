/*
 * Adds nothing to AnyContent, so every child of a covered program point is kept as read.
 */
package com.renriza.io.fvdl;

/**
 * A covered program point; its content is kept whole.
 */
public class ProgramPoint extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public ProgramPoint() {
        super();
    }


}
