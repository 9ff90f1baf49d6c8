package com.renriza.jaxb.fvdl;

/**
 * The FVDL type Machineinfodetail, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Machineinfodetail {
}
