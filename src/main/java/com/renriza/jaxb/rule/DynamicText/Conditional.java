/*
 * Adds to Replaceable the required name attribute that picks the replacement whose definition
 * decides the text.
 */
package com.renriza.jaxb.rule.DynamicText;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for conditional complex type: the text of an IfDef or IfNotDef, kept or dropped
 * by whether the named replacement is defined.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "conditional" )
public class Conditional extends Replaceable
{

	/**
	 * Marked required for the schema; JAXB leaves it null when the attribute is absent and no
	 * schema validation runs.
	 */
	@XmlAttribute( required = true )
	protected String name;

	public String getName()
	{
		return name;
	}

	public void setName( String value )
	{
		this.name = value;
	}

}
