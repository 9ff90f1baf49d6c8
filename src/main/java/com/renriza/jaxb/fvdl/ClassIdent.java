package com.renriza.jaxb.fvdl;

/**
 * The FVDL type ClassIdent, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class ClassIdent {
}
