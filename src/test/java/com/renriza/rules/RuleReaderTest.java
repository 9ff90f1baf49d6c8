/*
 * Tests RuleReader on rules files and rulepacks read from resources and inline strings. It checks
 * what the reader binds, which versions and documents it rejects and with which codes, which bad
 * rules it skips while reporting them, and that marshalling gives back an equal model. A receiver
 * registered around each test collects everything sent through MessageManager into messages, so
 * tests can assert on reported problems as well as on the result.
 */
package com.renriza.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.FortifyCastorBase;
import com.renriza.io.rule.MapRule;
import com.renriza.io.rule.RuleDefinitions;
import com.renriza.io.rule.RulePack;
import com.renriza.io.rule.Rules;
import com.renriza.io.rule.StatisticalRule;
import com.renriza.io.rule.types.LanguageSpecifier;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;
import com.renriza.messaging.MessageReceiver;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.Marshaller;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RuleReaderTest {
	private final List<Message> messages = new ArrayList<Message>();
	/**
	 * Exceptions are stored as their message, so all three callbacks feed one list of Message
	 * objects; the cause passed to the third callback is dropped.
	 */
	private final MessageReceiver receiver = new MessageReceiver() {
		public void receive(Message message) {
			messages.add(message);
		}

		public void receive(FortifyException exception) {
			messages.add(exception.getFortifyMessage());
		}

		public void receive(Message message, Throwable cause) {
			messages.add(message);
		}
	};

	@Before
	public void listen() {
		MessageManager.addMessageReceiver(receiver);
	}

	@After
	public void stopListening() {
		MessageManager.removeMessageReceiver(receiver);
	}

	/**
	 * getResourceAsStream returns null for a missing name, which InputStreamReader rejects with a
	 * NullPointerException; text is decoded with the platform default charset.
	 */
	private static Reader resource(String name) {
		return new InputStreamReader(RuleReaderTest.class.getResourceAsStream(name));
	}

	/**
	 * The result is either a Rules or a RulePack root, depending on the document, so callers cast
	 * it.
	 */
	private static FortifyCastorBase parse(Reader in) {
		return new RuleReader(in, "test.xml", "3.4").parse();
	}

	/**
	 * Wraps rule definitions in a minimal Rules document at version 3.2, the lowest version
	 * accepted, since rejectsVersionBelow32 shows 3.1 refused.
	 */
	private static Rules parseRules(String ruleDefinitions) {
		return (Rules) parse(new StringReader(
				"<Rules version=\"3.2\"><RuleDefinitions>" + ruleDefinitions + "</RuleDefinitions></Rules>"));
	}

	@Test
	public void readsRulesFile() {
		Rules rules = (Rules) parse(resource("rules.xml"));
		assertEquals("3.4", rules.getVersion());
		assertEquals("sample rules", rules.getNotes());
		RuleDefinitions defs = rules.getRuleDefinitions();
		assertEquals("user input", defs.getDataflowSourceRule(0).getLabel());
		MapRule map = defs.getMapRule(0);
		assertEquals(LanguageSpecifier.JAVA, map.getLanguage());
		assertEquals("2", map.getStoreFunction(0).getValueArg());
		assertEquals("1", map.getRetrieveFunction(0).getKeyArg());
		StatisticalRule stat = defs.getStatisticalRule(0);
		assertEquals(10, stat.getMintotal());
		assertEquals("SRC-1", stat.getPositive().getRuleRef(0).getId());
		assertEquals("input.txt", defs.getInputSetRule(0).getInputFile());
		assertEquals("desc.common", defs.getCustomDescriptionRule(0).getDescription().getRef());
		assertEquals("SUP-1", rules.getLabelDefinitions().getSuppressionRule(0).getRuleID());
		assertEquals(2, rules.getDescriptions().getTips(0).getTipCount());
		assertEquals("print(\"x\")", rules.getScript(0).getContent());
		assertEquals(2, rules.getScriptDefinitions().getScriptDefinitionsChoice().getScriptDefinitionsChoiceItemCount());
		// A well-formed file reports nothing to the receiver.
		assertTrue(messages.isEmpty());
	}

	@Test
	public void readsRulePack() throws Exception {
		RulePack pack = (RulePack) parse(resource("rulepack.xml"));
		assertEquals("RP-1", pack.getRulePackID());
		assertEquals("Sample Pack", pack.getName());
		assertTrue(pack.getActivated());
		assertEquals("SINK-1", pack.getRules().getRuleDefinitions().getDataflowSinkRule(0).getRuleID());
		assertEquals("3", pack.getMasks().getRevision());
		assertEquals(1, pack.getCodeLibraries().getAnyObjectCount());
		// Parsing the same resource twice yields equal packs, so RulePack equality compares
		// content rather than identity.
		assertEquals(pack, parse(resource("rulepack.xml")));

		// read whole, as the installed rulepack list reads it
		RulePack whole = (RulePack) RuleReader.createUnmarshaller(RulePack.class).unmarshal(resource("rulepack.xml"));
		assertEquals("en", whole.getLocale());
		assertEquals("SKU-1", whole.getSKU());
		assertEquals(2, whole.getMasks().getAnyObjectCount());
	}

	@Test
	public void rejectsVersionBelow32() {
		try {
			parse(new StringReader("<Rules version=\"3.1\"><RuleDefinitions/></Rules>"));
			fail();
		} catch (RuleReader.UnsupportedVersionException e) {
			// The exception carries the rejected version string and code 217, the
			// unsupported-version text that MessageManagerTest renders.
			assertEquals("3.1", e.getVersionString());
			assertEquals(217, e.getFortifyMessage().getErrorCode());
		}
	}

	@Test
	public void rejectsUnreadableDocuments() {
		// A document with another root is refused with 212, and one cut off before its closing
		// tags with 222.
		assertThrown(212, "<Other/>");
		assertThrown(222, "<Rules version=\"3.2\"><RuleDefinitions>");
	}

	/**
	 * Passes only when parse throws an exception carrying the expected code; an exception of any
	 * other type propagates and fails the test.
	 */
	private static void assertThrown(int code, String xml) {
		try {
			parse(new StringReader(xml));
			fail();
		} catch (FortifyException e) {
			assertEquals(code, e.getFortifyMessage().getErrorCode());
		}
	}

	@Test
	public void reportsAndSkipsBadRules() {
		// Five rules: a sink without RuleID, a sink with a higher formatVersion, an unknown
		// element, a valid semantic rule and one without formatVersion.
		Rules rules = parseRules("<DataflowSinkRule formatVersion=\"3.2\"><Label>no id</Label></DataflowSinkRule>"
				+ "<DataflowSinkRule formatVersion=\"9.0\"><RuleID>FUTURE</RuleID></DataflowSinkRule>"
				+ "<BogusRule formatVersion=\"3.2\"><RuleID>B</RuleID></BogusRule>"
				+ "<SemanticRule formatVersion=\"3.2\"><RuleID>OK</RuleID></SemanticRule>"
				+ "<SemanticRule><RuleID>NO-VERSION</RuleID></SemanticRule>");
		// Both sinks are dropped and only OK is kept; with three messages for the other problems,
		// the 9.0 sink is skipped without one.
		assertEquals(0, rules.getRuleDefinitions().getDataflowSinkRuleCount());
		assertEquals("OK", rules.getRuleDefinitions().getSemanticRule(0).getRuleID());
		assertEquals(1, rules.getRuleDefinitions().getSemanticRuleCount());
		assertEquals(3, messages.size());
		assertEquals(220, messages.get(0).getErrorCode());
		// Messages follow document order.
		assertTrue(messages.get(0).getSymbolicMessage().contains("The field ''RuleID'' is a required field"));
		assertTrue(messages.get(1).getSymbolicMessage().contains("unexpected rule element: BogusRule"));
		assertTrue(messages.get(2).getSymbolicMessage().contains("rule without formatVersion"));
	}

	@Test
	public void marshalsBackToEqualObjects() throws Exception {
		Rules rules = (Rules) parse(resource("rules.xml"));
		StringWriter out = new StringWriter();
		Marshaller marshaller = RuleReader.createMarshaller();
		marshaller.setWriter(out);
		marshaller.marshal(rules);
		// Marshalling and then parsing the output gives a Rules equal to the first parse.
		assertEquals(rules, parse(new StringReader(out.toString())));
		// content the model names no member for is kept, written back, and compared by what it holds
		assertEquals(rules, parse(resource("rules.xml")));
		assertEquals(rules.hashCode(), parse(resource("rules.xml")).hashCode());
		// Checked in the written text itself, since equality alone would still pass if both sides
		// dropped this content.
		assertTrue(out.toString().contains("<FunctionIdentifier><FunctionName>read</FunctionName></FunctionIdentifier>"));
		assertTrue(out.toString().contains("<VulnCategory>Input</VulnCategory>"));
		assertTrue(out.toString().contains("<TaintFlagDeclarations><TaintFlag name=\"XSS\"/></TaintFlagDeclarations>"));

		MapRule map = rules.getRuleDefinitions().getMapRule(0);
		out = new StringWriter();
		// A single MapRule marshals as a standalone document; its XML declaration is stripped so
		// it can sit inside the wrapper that parseRules builds.
		map.marshal(out);
		Rules again = parseRules(out.toString().replaceFirst("<\\?xml[^>]*>", ""));
		assertEquals(map, again.getRuleDefinitions().getMapRule(0));
		// The retrieve function's value argument is unset in the source and is still null after
		// the round trip.
		assertNull(again.getRuleDefinitions().getMapRule(0).getRetrieveFunction(0).getValueArg());
	}
}
