/*
 * Binds EngineData with an anonymous RuleInfo type that nests an anonymous Rule, both without
 * fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type EngineData, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class EngineData {

    @XmlType(name = "")
    public static class RuleInfo {

        /**
         * Anonymous, so it shares no schema type name with UnifiedNode.Reason.Rule.
         */
        @XmlType(name = "")
        public static class Rule {
        }
    }
}
