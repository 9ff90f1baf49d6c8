package com.renriza.jaxb.fvdl;

/**
 * The FVDL type Source, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Source {
}
