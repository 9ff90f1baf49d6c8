/*
 * Binds Sinks with one anonymous nested type, SinkInstance, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type Sinks, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Sinks {

    @XmlType(name = "")
    public static class SinkInstance {
    }
}
