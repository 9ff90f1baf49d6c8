/*
 * Binds Local with one anonymous nested type, Arg, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type Local, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Local {

    @XmlType(name = "")
    public static class Arg {
    }
}
