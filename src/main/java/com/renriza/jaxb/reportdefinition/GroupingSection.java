/*
 * Binds GroupingSection with an anonymous MajorAttributeSummary that nests anonymous MetaInfo and
 * AttributeValue types, none of which has fields.
 */
package com.renriza.jaxb.reportdefinition;

import javax.xml.bind.annotation.XmlType;

/**
 * The report definition type GroupingSection, bound by JAXB through {@link ObjectFactory}. Its
 * content is not modelled.
 */
public class GroupingSection
{

    @XmlType(name = "")
    public static class MajorAttributeSummary
    {

        /**
         * Nested and anonymous, so it does not clash with the FVDL MetaInfo class.
         */
        @XmlType(name = "")
        public static class MetaInfo
        {
        }

        @XmlType(name = "")
        public static class AttributeValue
        {
        }
    }
}
