/*
 * Binds UnifiedNodePoolType with one anonymous nested type, Node, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type UnifiedNodePoolType, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class UnifiedNodePoolType {

    /**
     * This nested Node is separate from the package's top-level Node class.
     */
    @XmlType(name = "")
    public static class Node {
    }
}
