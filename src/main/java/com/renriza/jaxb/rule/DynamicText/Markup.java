/*
 * Binds markup as one mixed list of text strings and JAXBElements for the five allowed tags, in
 * document order. A extends it with a required href, so a link holds its own nested markup.
 * XmlSeeAlso brings A into any JAXB context built from Markup.
 */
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
 * <p>Java class for markup complex type: mixed text with b, a, pre, h1 and code elements only.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "markup", propOrder = { "content" } )
@XmlSeeAlso( { Markup.A.class } )
public class Markup
{

	// The names resolve to the declarations scoped to Markup in the ObjectFactory.
	@XmlElementRefs( { @XmlElementRef( name = "b", type = JAXBElement.class ), @XmlElementRef( name = "a", type = JAXBElement.class ), @XmlElementRef( name = "pre", type = JAXBElement.class ), @XmlElementRef( name = "h1", type = JAXBElement.class ), @XmlElementRef( name = "code", type = JAXBElement.class ) } )
	@XmlMixed
	protected List<Object> content;

	/**
	 * Gets the live list of text and markup elements, in document order.
	 */
	public List<Object> getContent()
	{
		// Created on first call, so the getter never returns null and JAXB or callers can append
		// to the same list.
		if ( content == null )
		{
			content = new ArrayList<Object>();
		}
		return this.content;
	}

	@XmlAccessorType( XmlAccessType.FIELD )
	@XmlType( name = "" )
	public static class A extends Markup
	{

		/**
		 * Required for the schema only; without validation an input lacking href leaves it null.
		 */
		@XmlAttribute( required = true )
		protected String href;

		public String getHref()
		{
			return href;
		}

		public void setHref( String value )
		{
			this.href = value;
		}

	}

}
