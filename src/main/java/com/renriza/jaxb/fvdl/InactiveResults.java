/*
 * Binds InactiveResults with one anonymous nested type, Grouping, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type InactiveResults, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class InactiveResults {

    @XmlType(name = "")
    public static class Grouping {
    }
}
