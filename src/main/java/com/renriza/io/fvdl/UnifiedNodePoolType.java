/*
 * Holds the pool's UnifiedPoolNode entries in insertion order; the list is created empty, never
 * replaced, and handed out live by getUnifiedPoolNodeAsReference. Nothing here indexes or checks
 * ids, so finding a node by id means scanning the list, and duplicate ids are kept as given.
 */
package com.renriza.io.fvdl;

/**
 * The UnifiedNodePool.
 */
public class UnifiedNodePoolType implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedNodePoolType() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addUnifiedPoolNode(com.renriza.io.fvdl.UnifiedPoolNode vUnifiedPoolNode) {
        this._unifiedPoolNodeList.add(vUnifiedPoolNode);
    }

    /** Returns the live list of 'unifiedPoolNode'. */
    public java.util.List<com.renriza.io.fvdl.UnifiedPoolNode> getUnifiedPoolNodeAsReference() {
        return this._unifiedPoolNodeList;
    }


    //-----------/
    //- Members -/
    //-----------/

    private java.util.List<com.renriza.io.fvdl.UnifiedPoolNode> _unifiedPoolNodeList = new java.util.ArrayList<com.renriza.io.fvdl.UnifiedPoolNode>();

}
