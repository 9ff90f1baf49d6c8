/*
 * Holds the paths of a dataflow trace in insertion order, with other children in the inherited any
 * list.
 */
package com.renriza.io.fvdl;

/**
 * The dataflow traces of a Vulnerability; other children are kept whole.
 */
public class Dataflow extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Dataflow() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addPath(com.renriza.io.fvdl.Path vPath) {
        // Paths keep insertion order; duplicates are kept.
        this._pathList.add(vPath);
    }

    /** Returns the live list of 'path'. */
    public java.util.List<com.renriza.io.fvdl.Path> getPathAsReference() {
        // Edits through this list change the trace directly.
        return this._pathList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.Path> _pathList = new java.util.ArrayList<com.renriza.io.fvdl.Path>();

}
