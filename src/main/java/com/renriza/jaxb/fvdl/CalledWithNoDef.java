package com.renriza.jaxb.fvdl;

/**
 * The FVDL type CalledWithNoDef, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class CalledWithNoDef {
}
