package com.renriza.jaxb.fvdl;

/**
 * The FVDL type Runtime, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Runtime {
}
