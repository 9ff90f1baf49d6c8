package com.renriza.jaxb.fvdl;

/**
 * The FVDL type ProgramData, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class ProgramData {
}
