/*
 * Keeps the nodes in insertion order in one list, reached only through add and the live list.
 */
package com.renriza.io.fvdl;

/**
 * The pool of dataflow nodes that NodeRefs point to.
 */
public class DataflowPool implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public DataflowPool() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addNode(com.renriza.io.fvdl.Node vNode) {
        // Duplicates and nulls are kept as given.
        this._nodeList.add(vNode);
    }

    /** Returns the live list of 'node'. */
    public java.util.List<com.renriza.io.fvdl.Node> getNodeAsReference() {
        // Edits through this list change the pool directly.
        return this._nodeList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.Node> _nodeList = new java.util.ArrayList<com.renriza.io.fvdl.Node>();

}
