package com.renriza.jaxb.fvdl;

/**
 * The FVDL type References, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class References {
}
