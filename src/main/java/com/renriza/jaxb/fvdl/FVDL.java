package com.renriza.jaxb.fvdl;

/**
 * The FVDL type FVDL, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class FVDL {
}
