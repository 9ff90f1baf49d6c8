package com.renriza.jaxb.reportdefinition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Refinement" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Chart" type="{}chart" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="listing" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="limit" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "refinement",
        "chart"
})
@XmlRootElement(name = "IssueListing")
public class IssueListing
{

    // Refinement is required in the schema but is null when absent from unvalidated input. Chart
    // is optional and likewise null when absent.
    @XmlElement(name = "Refinement", required = true)
    protected String refinement;
    @XmlElement(name = "Chart")
    protected Chart chart;
    // Primitive attributes cannot be null. If unvalidated input lacks listing or limit, they
    // silently read as false and 0, so a zero limit cannot be told apart from a missing one.
    @XmlAttribute(required = true)
    protected boolean listing;
    @XmlAttribute(required = true)
    protected int limit;

    /**
     * Gets the value of the refinement property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRefinement()
    {
        return refinement;
    }

    /**
     * Sets the value of the refinement property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRefinement(String value)
    {
        this.refinement = value;
    }

    /**
     * Gets the value of the chart property.
     *
     * @return possible object is
     * {@link Chart }
     */
    public Chart getChart()
    {
        return chart;
    }

    /**
     * Sets the value of the chart property.
     *
     * @param value allowed object is
     *              {@link Chart }
     */
    public void setChart(Chart value)
    {
        this.chart = value;
    }

    /**
     * Gets the value of the listing property.
     */
    public boolean isListing()
    {
        return listing;
    }

    /**
     * Sets the value of the listing property.
     */
    public void setListing(boolean value)
    {
        this.listing = value;
    }

    /**
     * Gets the value of the limit property.
     */
    public int getLimit()
    {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     */
    public void setLimit(int value)
    {
        this.limit = value;
    }

}
