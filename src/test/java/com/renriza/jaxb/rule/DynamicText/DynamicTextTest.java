/*
 * Checks that rich text mixing plain text with markup elements survives a JAXB unmarshal and
 * marshal unchanged, and that the mixed content list exposes its children in document order.
 */
package com.renriza.jaxb.rule.DynamicText;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;

import org.junit.Test;

public class DynamicTextTest {

	@Test
	public void textWithEveryKindOfElementRoundTrips() throws Exception {
		JAXBContext jc = JAXBContext.newInstance( "com.renriza.jaxb.rule.DynamicText" );
		Marshaller m = jc.createMarshaller();
		// JAXB_FRAGMENT leaves out the XML declaration, so the output can equal the input string
		// exactly.
		m.setProperty( Marshaller.JAXB_FRAGMENT, Boolean.TRUE );
		String[] texts = {
				"<Content>Use <b>bold <Replace key=\"k\"/></b> and <a href=\"http://x/\">link <code>c()</code></a>"
						+ "<pre>p</pre><h1>T</h1><IfDef name=\"X\">has <Replace key=\"X\"/></IfDef>"
						+ "<IfNotDef name=\"X\">none</IfNotDef> end</Content>",
				"<Paragraph>x <b>y</b></Paragraph>" };
		for ( int i = 0; i < texts.length; i++ )
		{
			Object text = jc.createUnmarshaller().unmarshal( new StringReader( texts[i] ) );
			StringWriter out = new StringWriter();
			m.marshal( text, out );
			assertEquals( texts[i], out.toString() );
		}
		Content content = (Content) jc.createUnmarshaller().unmarshal( new StringReader( texts[0] ) );
		// Mixed content keeps text runs as items: text, <b>, text, then <a> at index 3, wrapped in
		// a JAXBElement.
		JAXBElement<?> link = (JAXBElement<?>) content.getContent().get( 3 );
		assertEquals( "http://x/", ( (Replaceable.A) link.getValue() ).getHref() );
		// After <pre> and <h1>, IfDef sits at index 6; inside it the text has is item 0 and
		// Replace is item 1.
		Conditional ifDef = (Conditional) ( (JAXBElement<?>) content.getContent().get( 6 ) ).getValue();
		assertEquals( "X", ifDef.getName() );
		assertEquals( "X", ( (Replace) ifDef.getContent().get( 1 ) ).getKey() );
	}
}
