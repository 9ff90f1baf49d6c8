/*
 * Empty JAXB binding for Build; the nested ScanTime is an anonymous XML type.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type Build, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Build {

    @XmlType(name = "")
    public static class ScanTime {
    }
}
