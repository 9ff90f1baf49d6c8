/*
 * Holds one trace step as either a UnifiedRef into the node pool or an inline UnifiedPrimaryNode,
 * both null until set. The setters do not clear each other, so nothing here stops both from being
 * set, and readers decide which applies by which one is non-null.
 */
package com.renriza.io.fvdl;

/**
 * One entry of a trace: a NodeRef into the UnifiedNodePool or the Node itself.
 */
public class UnifiedTracePrimaryEntry implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public UnifiedTracePrimaryEntry() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public com.renriza.io.fvdl.UnifiedRef getNodeRef() {
        return this._nodeRef;
    }

    public com.renriza.io.fvdl.UnifiedPrimaryNode getUnifiedPrimaryNode() {
        return this._unifiedPrimaryNode;
    }

    public void setNodeRef(com.renriza.io.fvdl.UnifiedRef nodeRef) {
        this._nodeRef = nodeRef;
    }

    public void setUnifiedPrimaryNode(com.renriza.io.fvdl.UnifiedPrimaryNode unifiedPrimaryNode) {
        this._unifiedPrimaryNode = unifiedPrimaryNode;
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.UnifiedRef _nodeRef;
    private com.renriza.io.fvdl.UnifiedPrimaryNode _unifiedPrimaryNode;

}
