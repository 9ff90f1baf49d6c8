/*
 * Binds Licenseinfo with one anonymous nested type, Capability, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type Licenseinfo, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Licenseinfo {

    @XmlType(name = "")
    public static class Capability {
    }
}
