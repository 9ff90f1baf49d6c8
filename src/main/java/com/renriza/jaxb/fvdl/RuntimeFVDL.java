/*
 * Binds RuntimeFVDL with four anonymous nested types, Descriptions, Pool, Runs and
 * RuntimeConfigurations, none of which has fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type RuntimeFVDL, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class RuntimeFVDL {

    @XmlType(name = "")
    public static class Descriptions {
    }

    @XmlType(name = "")
    public static class Pool {
    }

    @XmlType(name = "")
    public static class Runs {
    }

    @XmlType(name = "")
    public static class RuntimeConfigurations {
    }
}
