/*
 * Runs HybridJaxbParser over small FVDL strings. A filter picks elements by local name, and each
 * bound object reaches a shared list through the callback. The tests cover filling in a default
 * namespace for unqualified elements and failing on unbindable or malformed input. They also
 * withhold an ignored namespace from both JAXB and the validation event handler, and stop the
 * parse when the handler refuses an event.
 */
package com.renriza.xml;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.annotation.XmlSchema;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

import com.renriza.jaxb.fvdl.Vulnerability;

public class HybridJaxbParserTest {

	/**
	 * The namespace is read from the JAXB package's XmlSchema annotation, so the tests follow
	 * whatever namespace the bindings declare.
	 */
	private static final String NS = Vulnerability.class.getPackage().getAnnotation(XmlSchema.class).namespace();

	/**
	 * Every object the parser hands to its callback lands here. The list is a field, so it is
	 * fresh for each test.
	 */
	private final List<Object> bound = new ArrayList<Object>();

	private HybridJaxbParser parser(final String element, String defaultNs, String[] ignored) {
		// The filter compares only the last element of the path, so a match depends on local name
		// and not on depth or parents.
		return new HybridJaxbParser("com.renriza.jaxb.fvdl", bound::add, new HybridJaxbParser.Filter() {
			public boolean accept(List<String> path) {
				return path.get(path.size() - 1).equals(element);
			}
		}, null, defaultNs, ignored);
	}

	private static InputSource in(String xml) {
		return new InputSource(new StringReader(xml));
	}

	@Test
	public void elementsWithoutNamespaceTakeTheDefaultOne() throws Exception {
		// A namespace built at run time, as a caller may pass it, is not interned.
		parser("Vulnerability", new String(NS), null).runParserSAX(in("<FVDL><Vulnerability><InstanceInfo>"
				+ "<InstanceID>I-1</InstanceID></InstanceInfo></Vulnerability></FVDL>"));
		assertEquals("I-1", ((Vulnerability) bound.get(0)).getInstanceInfo().getInstanceID());
	}

	/**
	 * The timeout makes a failed parse that never returns fail the test instead of blocking the
	 * run.
	 */
	@Test(timeout = 10000)
	public void subtreeJaxbCannotBindOrMalformedInputFailsTheParse() throws Exception {
		try {
			// With no default namespace, the unqualified Vulnerability is expected to raise
			// JAXBException.
			parser("Vulnerability", null, null).runParserSAX(in("<FVDL><Vulnerability/></FVDL>"));
			fail();
		} catch (JAXBException e) {
		}
		try {
			// ClassInfo is never closed, so the XML itself is malformed and the SAX parser rejects
			// it.
			parser("Vulnerability", NS, null).runParserSAX(in("<FVDL><Vulnerability><ClassInfo></Vulnerability></FVDL>"));
			fail();
		} catch (SAXParseException e) {
		}
		// Neither failed parse may deliver an object to the callback.
		assertTrue(bound.isEmpty());
	}

	@Test(timeout = 10000)
	public void ignoredNamespaceIsWithheldFromJaxbAndItsEventHandler() throws Exception {
		final List<String> events = new ArrayList<String>();
		// Note lies in the ignored urn:x namespace, so it and its nested ClassInfo are skipped.
		// Extra lies in the FVDL namespace and is not a known child.
		String xml = "<FVDL xmlns='" + NS + "' xmlns:x='urn:x'><Vulnerability><x:Note><ClassInfo/></x:Note>"
				+ "<Extra/><InstanceInfo><InstanceID>I-1</InstanceID></InstanceInfo></Vulnerability></FVDL>";
		HybridJaxbParser p = parser("Vulnerability", null, new String[] {"urn:x"});
		p.setEventHandler(new ValidationEventHandler() {
			public boolean handleEvent(ValidationEvent event) {
				events.add(event.getMessage());
				// The handler accepts the first event (size 1 < 2) and refuses the second (size
				// 2).
				return events.size() < 2;
			}
		});
		p.runParserSAX(in(xml));
		// Only Extra is unexpected; a handler refusing the next event stops the parse.
		assertEquals(1, events.size());
		assertTrue(events.get(0), events.get(0).contains("Extra"));
		assertEquals("I-1", ((Vulnerability) bound.get(0)).getInstanceInfo().getInstanceID());
		try {
			// The events list already holds one message. Extra therefore makes it two, the handler
			// returns false, and the parse fails.
			p.runParserSAX(in(xml));
			fail();
		} catch (SAXParseException e) {
		}
	}
}
