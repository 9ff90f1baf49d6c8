/*
 * Streams a report definition through HybridJaxbParser with no SAX handler, and checks that
 * elements whose names start with Issue are bound with their attributes, text and children
 * converted.
 */
package com.renriza.jaxb.reportdefinition;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.xml.sax.InputSource;

import com.renriza.xml.HybridJaxbParser;

public class ReportStreamingTest {

	@Test
	public void streamsIssuesAndListingWithTheirValues() throws Exception {
		String xml = "<ReportDefinition><ReportSection><Title>R</Title>"
				+ "<IssueListing listing='true' limit='5'><Refinement>kingdom:Input</Refinement><Chart/></IssueListing>"
				+ "<Issue iid='I-1'><Category>SQL Injection</Category><Folder>High</Folder><Kingdom>Input Validation</Kingdom>"
				+ "<Primary><FileName>A.java</FileName><FilePath>src/A.java</FilePath><LineStart>12</LineStart></Primary>"
				+ "<Source><FilePath>src/B.java</FilePath></Source></Issue></ReportSection></ReportDefinition>";
		final List<Object> bound = new ArrayList<Object>();
		new HybridJaxbParser("com.renriza.jaxb.reportdefinition", bound::add, new HybridJaxbParser.Filter() {
			public boolean accept(List<String> path) {
				// Only the last name in the path is tested, so IssueListing and Issue inside
				// ReportSection are both bound, while ReportSection and Title are not.
				return path.get(path.size() - 1).startsWith("Issue");
			}
		}).runParserSAX(new InputSource(new StringReader(xml)));

		// IssueListing comes first in the document, so it is the first bound object.
		assertEquals(2, bound.size());
		IssueListing listing = (IssueListing) bound.get(0);
		assertTrue(listing.isListing());
		// Attribute text is converted by the binding: listing='true' becomes a boolean and
		// limit='5' an int.
		assertEquals(5, listing.getLimit());
		assertEquals("kingdom:Input", listing.getRefinement());
		// The empty <Chart/> still yields an object.
		assertNotNull(listing.getChart());
		Issue issue = (Issue) bound.get(1);
		assertEquals("I-1", issue.getIid());
		assertEquals("SQL Injection", issue.getCategory());
		assertEquals("Input Validation", issue.getKingdom());
		assertEquals("src/A.java", issue.getPrimary().getFilePath());
		assertEquals(12, issue.getPrimary().getLineStart());
		assertEquals("src/B.java", issue.getSource().getFilePath());
	}
}
