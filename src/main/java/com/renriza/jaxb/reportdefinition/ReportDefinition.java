package com.renriza.jaxb.reportdefinition;

/**
 * The report definition type ReportDefinition, bound by JAXB through {@link ObjectFactory}. Its content is
 * not modelled.
 */
public class ReportDefinition
{
}
