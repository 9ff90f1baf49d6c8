/*
 * Reads a RulePackList element into a lazily created list of RulePack entries. Each entry keeps
 * its RulePackID, SKU, Name, Version and MAC as JAXBElements, resolved against the ObjectFactory
 * declarations scoped to RulePack. Nothing here is set after unmarshalling; the getters only
 * return what JAXB wrote into the fields.
 */
package com.renriza.jaxb.fvdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL element RulePackList: the rule packs of a scan, each read with the elements scoped to
 * it in {@link ObjectFactory}. Rule files are not modelled.
 */
@XmlRootElement(name = "RulePackList")
public class RulePackList {

    /**
     * Must equal the package namespace in package-info, or the element references below would not
     * match the qualified elements in the input.
     */
    private static final String NS = "xmlns://www.fortifysoftware.com/schema/fvdl";

    @XmlElement(name = "RulePack")
    protected List<RulePack> rulePack;

    /**
     * Live list, created empty on first call so callers never see null.
     */
    public List<RulePack> getRulePack() {
        if (rulePack == null) {
            rulePack = new ArrayList<RulePack>();
        }
        return rulePack;
    }

    @XmlType(name = "")
    public static class RuleFile {
    }

    @XmlType(name = "")
    public static class RulePack {

        @XmlElementRef(name = "RulePackID", namespace = NS, type = JAXBElement.class)
        protected JAXBElement<String> rulePackID;
        @XmlElementRef(name = "SKU", namespace = NS, type = JAXBElement.class)
        protected JAXBElement<String> sku;
        @XmlElementRef(name = "Name", namespace = NS, type = JAXBElement.class)
        protected JAXBElement<String> name;
        @XmlElementRef(name = "Version", namespace = NS, type = JAXBElement.class)
        protected JAXBElement<String> version;
        @XmlElementRef(name = "MAC", namespace = NS, type = JAXBElement.class)
        protected JAXBElement<String> mac;

        /**
         * Each RulePack getter returns null when its element was absent; the string is in
         * getValue().
         */
        public JAXBElement<String> getRulePackID() {
            return rulePackID;
        }

        public JAXBElement<String> getSKU() {
            return sku;
        }

        public JAXBElement<String> getName() {
            return name;
        }

        public JAXBElement<String> getVersion() {
            return version;
        }

        public JAXBElement<String> getMAC() {
            return mac;
        }
    }
}
