/*
 * Empty JAXB binding for AuxiliaryData with a nested, also empty, AuxField type.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type AuxiliaryData, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class AuxiliaryData {

    /**
     * An empty type name makes AuxField an anonymous XML type.
     */
    @XmlType(name = "")
    public static class AuxField {
    }
}
