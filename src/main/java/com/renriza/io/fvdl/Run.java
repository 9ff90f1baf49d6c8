/*
 * Adds no fields to AnyContent, so an analysis run's children are carried through unchanged.
 */
package com.renriza.io.fvdl;

/**
 * One analysis run; its content is kept whole.
 */
public class Run extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Run() {
        super();
    }


}
