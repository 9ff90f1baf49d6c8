/*
 * Binds MetaInfo with one anonymous nested type, Group, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type MetaInfo, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class MetaInfo {

    @XmlType(name = "")
    public static class Group {
    }
}
