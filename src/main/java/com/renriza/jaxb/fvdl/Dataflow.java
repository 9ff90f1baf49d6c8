/*
 * Empty JAXB binding for Dataflow holding nested Path and SecondaryTrace classes, both mapped as
 * anonymous XML types.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type Dataflow, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Dataflow {

    @XmlType(name = "")
    public static class Path {
    }

    @XmlType(name = "")
    public static class SecondaryTrace {
    }
}
