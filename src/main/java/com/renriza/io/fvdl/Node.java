/*
 * Models a dataflow node that can nest further Nodes and hold NodeRefs, on top of the content kept
 * by AnyContent. Both lists start empty and are never null; getNodeAsReference and
 * getNodeRefAsReference hand out the lists themselves, so changes through them change this Node.
 */
package com.renriza.io.fvdl;

/**
 * A dataflow node, with its child nodes and node refs; other children are kept whole.
 */
public class Node extends AnyContent implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Node() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public void addNode(com.renriza.io.fvdl.Node vNode) {
        this._nodeList.add(vNode);
    }

    public void addNodeRef(com.renriza.io.fvdl.NodeRef vNodeRef) {
        this._nodeRefList.add(vNodeRef);
    }

    /**
     * A primitive long, so an id that was never set reads as 0.
     */
    public long getId() {
        return this._id;
    }

    /** Returns the live list of 'node'. */
    public java.util.List<com.renriza.io.fvdl.Node> getNodeAsReference() {
        return this._nodeList;
    }

    /** Returns the live list of 'nodeRef'. */
    public java.util.List<com.renriza.io.fvdl.NodeRef> getNodeRefAsReference() {
        return this._nodeRefList;
    }

    public boolean removeNodeRef(com.renriza.io.fvdl.NodeRef vNodeRef) {
        // Removes the first ref equal to the argument; NodeRef does not override equals, so only
        // the same instance matches, and false means none was found.
        return this._nodeRefList.remove(vNodeRef);
    }

    public void setId(long id) {
        this._id = id;
    }


    //-----------/
    //- Members -/
    //-----------/

    private long _id;
    private java.util.List<com.renriza.io.fvdl.NodeRef> _nodeRefList = new java.util.ArrayList<com.renriza.io.fvdl.NodeRef>();
    private java.util.List<com.renriza.io.fvdl.Node> _nodeList = new java.util.ArrayList<com.renriza.io.fvdl.Node>();

}
