package com.renriza.jaxb.rule.DynamicText;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for replaceable complex type: mixed text with b, a, pre, h1, code,
 * IfDef, IfNotDef and Replace elements.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "replaceable", propOrder = { "content" } )
@XmlSeeAlso( { Conditional.class, Replaceable.A.class, Paragraph.class, com.renriza.jaxb.rule.DynamicText.Content.class } )
public class Replaceable
{

	// In mixed content, text arrives as String items interleaved with element items in document
	// order. Each JAXBElement ref needs a matching element declaration that is global or scoped to
	// Replaceable. Replace is referenced by class, so it must carry its own root element
	// annotation named Replace.
	@XmlElementRefs( { @XmlElementRef( name = "b", type = JAXBElement.class ), @XmlElementRef( name = "a", type = JAXBElement.class ), @XmlElementRef( name = "IfNotDef", type = JAXBElement.class ), @XmlElementRef( name = "pre", type = JAXBElement.class ), @XmlElementRef( name = "Replace", type = Replace.class ), @XmlElementRef( name = "h1", type = JAXBElement.class ), @XmlElementRef( name = "code", type = JAXBElement.class ), @XmlElementRef( name = "IfDef", type = JAXBElement.class ) } )
	@XmlMixed
	protected List<Object> content;

	/**
	 * Gets the value of the content property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the content property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getContent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link Replaceable }{@code >}
	 * {@link JAXBElement }{@code <}{@link Replaceable.A }{@code >}
	 * {@link JAXBElement }{@code <}{@link Conditional }{@code >}
	 * {@link Replace }
	 * {@link String }
	 * 
	 * 
	 */
	public List<Object> getContent()
	{
		// Lazy creation means callers never get null. The list is live, and its order is the order
		// written out.
		if ( content == null )
		{
			content = new ArrayList<Object>();
		}
		return this.content;
	}

	// This extends Replaceable, so a link body is itself mixed content with the same allowed
	// children. Its href attribute takes its name from the field and is required only in the
	// schema.
	@XmlAccessorType( XmlAccessType.FIELD )
	@XmlType( name = "" )
	public static class A extends Replaceable
	{

		@XmlAttribute( required = true )
		protected String href;

		/**
		 * Gets the value of the href property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String }
		 *     
		 */
		public String getHref()
		{
			return href;
		}

		/**
		 * Sets the value of the href property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 */
		public void setHref( String value )
		{
			this.href = value;
		}

	}

}
