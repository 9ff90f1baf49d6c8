/*
 * Binds HttpRequest with two anonymous nested types, Headers and Query, neither of which has
 * fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type HttpRequest, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class HttpRequest {

    @XmlType(name = "")
    public static class Headers {
    }

    @XmlType(name = "")
    public static class Query {
    }
}
