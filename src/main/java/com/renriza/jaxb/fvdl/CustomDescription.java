package com.renriza.jaxb.fvdl;

/**
 * The FVDL type CustomDescription, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class CustomDescription {
}
