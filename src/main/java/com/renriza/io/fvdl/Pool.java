/*
 * Wraps the ContextPool of a RuntimeFVDL in one nullable field; it is null until setContextPool is
 * called, so readers of getContextPool must allow for a missing pool.
 */
package com.renriza.io.fvdl;

/**
 * The Pool section of a RuntimeFVDL.
 */
public class Pool implements java.io.Serializable {


    //----------------/
    //- Constructors -/
    //----------------/

    public Pool() {
        super();
    }


    //-----------/
    //- Methods -/
    //-----------/

    public com.renriza.io.fvdl.ContextPool getContextPool() {
        return this._contextPool;
    }

    public void setContextPool(com.renriza.io.fvdl.ContextPool contextPool) {
        this._contextPool = contextPool;
    }


    //-----------/
    //- Members -/
    //-----------/

    private com.renriza.io.fvdl.ContextPool _contextPool;

}
