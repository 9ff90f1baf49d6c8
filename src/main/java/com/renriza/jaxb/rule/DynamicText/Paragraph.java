package com.renriza.jaxb.rule.DynamicText;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the Paragraph element: a dynamic text of replaceable content.
 */
@XmlType( name = "" )
@XmlRootElement( name = "Paragraph" )
public class Paragraph extends Replaceable
{
}
