/*
 * Binds Snippets with one anonymous nested type, Snippet, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type Snippets, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class Snippets {

    @XmlType(name = "")
    public static class Snippet {
    }
}
