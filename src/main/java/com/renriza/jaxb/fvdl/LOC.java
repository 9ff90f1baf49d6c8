package com.renriza.jaxb.fvdl;

/**
 * The FVDL type LOC, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class LOC {
}
