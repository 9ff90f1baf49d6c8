/*
 * Binds UnifiedTrace with three nested anonymous levels, Primary, Entry and Node, none of which
 * has fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type UnifiedTrace, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class UnifiedTrace {

    @XmlType(name = "")
    public static class Primary {

        @XmlType(name = "")
        public static class Entry {

            @XmlType(name = "")
            public static class Node {
            }
        }
    }
}
