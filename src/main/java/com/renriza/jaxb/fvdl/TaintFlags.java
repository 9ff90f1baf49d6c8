/*
 * Binds TaintFlags with one anonymous nested type, TaintFlag, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type TaintFlags, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class TaintFlags {

    @XmlType(name = "")
    public static class TaintFlag {
    }
}
