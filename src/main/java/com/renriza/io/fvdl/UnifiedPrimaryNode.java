/*
 * Adds nothing to UnifiedNode; the type only marks a node written inline in a trace entry.
 */
package com.renriza.io.fvdl;

/**
 * A unified node inlined into a trace entry.
 */
public class UnifiedPrimaryNode extends UnifiedNode implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedPrimaryNode() {
        super();
    }


}
