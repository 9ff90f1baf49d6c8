package com.renriza.jaxb.fvdl;

/**
 * The FVDL type Vulnerabilities, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Vulnerabilities {
}
