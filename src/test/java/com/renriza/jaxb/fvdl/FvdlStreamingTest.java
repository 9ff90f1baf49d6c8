/*
 * Feeds a small inline FVDL document through HybridJaxbParser and checks the split it makes.
 * Elements whose path the Filter accepts are bound as JAXB objects and passed to the consumer in
 * document order, while the SAX handler sees only the start tags outside them. The namespace is
 * read from the package's XmlSchema annotation so that the document matches what the bound classes
 * expect.
 */
package com.renriza.jaxb.fvdl;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlSchema;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import com.renriza.xml.HybridJaxbParser;

public class FvdlStreamingTest {

	/**
	 * Two vulnerabilities: the first fills every ClassInfo field checked below, the second only
	 * IDs, description and severity; FileList and RulePackList sit inside Build and EngineData.
	 */
	private static final String FVDL = "<FVDL xmlns='"
			+ Vulnerability.class.getPackage().getAnnotation(XmlSchema.class).namespace() + "'><Build>"
			+ "<FileList><File><Name>src/A.java</Name></File></FileList></Build><Vulnerabilities>"
			+ "<Vulnerability><ClassInfo><ClassID>C-1</ClassID><Kingdom>Input Validation</Kingdom>"
			+ "<Type>SQL Injection</Type><Subtype>JDBC</Subtype><DefaultSeverity>4.0</DefaultSeverity></ClassInfo>"
			+ "<InstanceInfo><InstanceID>I-1</InstanceID><InstanceSeverity>3.5</InstanceSeverity></InstanceInfo>"
			+ "<AnalysisInfo><Unified/></AnalysisInfo></Vulnerability>"
			+ "<Vulnerability><ClassInfo><ClassID>C-2</ClassID></ClassInfo><InstanceInfo><InstanceID>I-2</InstanceID>"
			+ "<InstanceDescription>md5</InstanceDescription><InstanceSeverity>1.5</InstanceSeverity></InstanceInfo></Vulnerability>"
			+ "</Vulnerabilities><EngineData><RulePackList><RulePack><RulePackID>RP-1</RulePackID><SKU>S-1</SKU>"
			+ "<Name>Core</Name><Version>2.1</Version><MAC>m=</MAC></RulePack></RulePackList></EngineData></FVDL>";

	@Test
	public void streamsVulnerabilitiesAndScopedListsWhileSaxSeesTheRest() throws Exception {
		final List<Object> bound = new ArrayList<Object>();
		final List<String> seen = new ArrayList<String>();
		new HybridJaxbParser("com.renriza.jaxb.fvdl", bound::add, new HybridJaxbParser.Filter() {
			// The path lists element names from the root down; this accepts Vulnerability only
			// directly under Vulnerabilities, plus any element ending in List, which here means
			// FileList and RulePackList.
			public boolean accept(List<String> path) {
				return path.equals(Arrays.asList("FVDL", "Vulnerabilities", "Vulnerability"))
						|| path.get(path.size() - 1).endsWith("List");
			}
		}, new DefaultHandler() {
			public void startElement(String uri, String local, String qName, Attributes atts) {
				seen.add(qName);
			}
		}).runParserSAX(new InputSource(new StringReader(FVDL)));

		// startElement sees only the four unbound elements: neither a bound element nor anything
		// inside it reaches SAX.
		assertEquals(Arrays.asList("FVDL", "Build", "Vulnerabilities", "EngineData"), seen);
		// Bound objects arrive in document order: FileList, both Vulnerability objects, then
		// RulePackList.
		assertEquals(4, bound.size());
		assertEquals("src/A.java", ((FileList) bound.get(0)).getFile().get(0).getName().getValue());
		ClassInfo c = ((Vulnerability) bound.get(1)).getClassInfo();
		InstanceInfo i = ((Vulnerability) bound.get(1)).getInstanceInfo();
		// Severities come back as Float, hence 4.0f and 3.5f; a double literal would not be equal
		// in the list comparison.
		assertEquals(Arrays.asList("C-1", "Input Validation", "SQL Injection", "JDBC", 4.0f, "I-1", 3.5f),
				Arrays.asList(c.getClassID(), c.getKingdom(), c.getType(), c.getSubtype(), c.getDefaultSeverity(),
						i.getInstanceID(), i.getInstanceSeverity()));
		i = ((Vulnerability) bound.get(2)).getInstanceInfo();
		assertEquals(Arrays.asList("I-2", "md5", 1.5f),
				Arrays.asList(i.getInstanceID(), i.getInstanceDescription(), i.getInstanceSeverity()));
		RulePackList.RulePack rp = ((RulePackList) bound.get(3)).getRulePack().get(0);
		assertEquals(Arrays.asList("RP-1", "S-1", "Core", "2.1", "m="), Arrays.asList(rp.getRulePackID().getValue(),
				rp.getSKU().getValue(), rp.getName().getValue(), rp.getVersion().getValue(), rp.getMAC().getValue()));
	}
}
