package com.renriza.jaxb.reportdefinition;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.renriza.jaxb.reportdefinition package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renriza.jaxb.reportdefinition
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link Issue }
     */
    public Issue createIssue()
    {
        // JAXBContext.newInstance on this package finds the bound classes through this registry's
        // create methods, so a class added to the package needs a method here to be known. Each
        // method returns a fresh instance whose list fields stay null until first accessed.
        return new Issue();
    }

    /**
     * Create an instance of {@link ReportSection }
     */
    public ReportSection createReportSection()
    {
        return new ReportSection();
    }

    /**
     * Create an instance of {@link Issue.Tag }
     */
    public Issue.Tag createIssueTag()
    {
        // Nested types get their own methods named after the full outer path, for example
        // createIssueTag for Issue.Tag.
        return new Issue.Tag();
    }

    /**
     * Create an instance of {@link ReportDefinition }
     */
    public ReportDefinition createReportDefinition()
    {
        return new ReportDefinition();
    }

    /**
     * Create an instance of {@link SubSection }
     */
    public SubSection createSubSection()
    {
        return new SubSection();
    }

    /**
     * Create an instance of {@link GroupingSection.MajorAttributeSummary.MetaInfo }
     */
    public GroupingSection.MajorAttributeSummary.MetaInfo createGroupingSectionMajorAttributeSummaryMetaInfo()
    {
        return new GroupingSection.MajorAttributeSummary.MetaInfo();
    }

    /**
     * Create an instance of {@link GroupingSection.MajorAttributeSummary }
     */
    public GroupingSection.MajorAttributeSummary createGroupingSectionMajorAttributeSummary()
    {
        return new GroupingSection.MajorAttributeSummary();
    }

    /**
     * Create an instance of {@link GroupingSection }
     */
    public GroupingSection createGroupingSection()
    {
        return new GroupingSection();
    }

    /**
     * Create an instance of {@link PathElement }
     */
    public PathElement createPathElement()
    {
        return new PathElement();
    }

    /**
     * Create an instance of {@link Chart }
     */
    public Chart createChart()
    {
        return new Chart();
    }

    /**
     * Create an instance of {@link Issue.Comment }
     */
    public Issue.Comment createIssueComment()
    {
        return new Issue.Comment();
    }

    /**
     * Create an instance of {@link IssueListing }
     */
    public IssueListing createIssueListing()
    {
        return new IssueListing();
    }

    /**
     * Create an instance of {@link GroupingSection.MajorAttributeSummary.AttributeValue }
     */
    public GroupingSection.MajorAttributeSummary.AttributeValue createGroupingSectionMajorAttributeSummaryAttributeValue()
    {
        return new GroupingSection.MajorAttributeSummary.AttributeValue();
    }

}
