/*
 * Binds Sources with one anonymous nested type, SourceInstance, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type Sources, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Sources {

    @XmlType(name = "")
    public static class SourceInstance {
    }
}
