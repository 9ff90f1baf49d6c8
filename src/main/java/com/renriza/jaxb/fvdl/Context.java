package com.renriza.jaxb.fvdl;

/**
 * The FVDL type Context, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Context {
}
