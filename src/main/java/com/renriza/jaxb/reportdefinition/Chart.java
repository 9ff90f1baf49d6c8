package com.renriza.jaxb.reportdefinition;

import javax.xml.bind.annotation.XmlType;

/**
 * The schema type chart of {@link IssueListing}'s Chart. Its content is not modelled.
 */
@XmlType(name = "chart")
public class Chart
{
}
