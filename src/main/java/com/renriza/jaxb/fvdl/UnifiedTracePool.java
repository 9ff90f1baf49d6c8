package com.renriza.jaxb.fvdl;

/**
 * The FVDL type UnifiedTracePool, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class UnifiedTracePool {
}
