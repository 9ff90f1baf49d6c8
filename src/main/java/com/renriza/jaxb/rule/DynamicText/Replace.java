/*
 * Binds the Replace element, whose required key attribute names the replacement value put in its
 * place.
 */
package com.renriza.jaxb.rule.DynamicText;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the Replace element: a placeholder for the replacement value under key.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "Replace" )
public class Replace
{

	/**
	 * Null when the input omits key and no schema validation runs; setKey can supply it.
	 */
	@XmlAttribute( required = true )
	protected String key;

	public String getKey()
	{
		return key;
	}

	public void setKey( String value )
	{
		this.key = value;
	}

}
