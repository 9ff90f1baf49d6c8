/*
 * Binds UnifiedNode with anonymous nested types Action, Knowledge with Fact, and Reason with
 * Internal and Rule, none of which has fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type UnifiedNode, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class UnifiedNode {

    @XmlType(name = "")
    public static class Action {
    }

    @XmlType(name = "")
    public static class Knowledge {

        @XmlType(name = "")
        public static class Fact {
        }
    }

    @XmlType(name = "")
    public static class Reason {

        @XmlType(name = "")
        public static class Internal {
        }

        /**
         * Anonymous, so this Rule does not collide with EngineData.RuleInfo.Rule.
         */
        @XmlType(name = "")
        public static class Rule {
        }
    }
}
