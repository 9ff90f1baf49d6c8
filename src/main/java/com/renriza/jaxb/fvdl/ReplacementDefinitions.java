/*
 * Binds ReplacementDefinitions with two anonymous nested types, Def and LocationDef, neither of
 * which has fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type ReplacementDefinitions, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class ReplacementDefinitions {

    @XmlType(name = "")
    public static class Def {
    }

    @XmlType(name = "")
    public static class LocationDef {
    }
}
