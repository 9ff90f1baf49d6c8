/*
 * Checks RuleUtil's description handling on rules parsed by RuleReader: building the map of named
 * description elements, resolving a rule's description through that map, and reporting a
 * duplicated id through MessageManager. read parses a reader under the name test.xml with version
 * 3.4 and casts the result to Rules.
 */
package com.renriza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.rule.CustomDescriptionRule;
import com.renriza.io.rule.Description;
import com.renriza.io.rule.Rules;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;
import com.renriza.messaging.MessageReceiver;
import com.renriza.rules.RuleReader;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RuleUtilTest {
	private static Rules read(java.io.Reader in) {
		return (Rules) new RuleReader(in, "test.xml", "3.4").parse();
	}

	@Test
	public void resolvesDescriptionsByReference() {
		Rules rules = read(new InputStreamReader(RuleReader.class.getResourceAsStream("rules.xml")));
		NamedDescriptionElements named = RuleUtil.buildDescriptionElementMap(rules.getDescriptions(), true);
		CustomDescriptionRule rule = rules.getRuleDefinitions().getCustomDescriptionRule(0);
		// The expected abstract is two pieces joined by DESC_ELEMENT_SEP; the resolved description
		// also reports format version 3.2 and has no references.
		Description d = RuleUtil.populateDescription(named, rule.getDescription(), rule.getFormatVersion());
		assertEquals("Untrusted data reaches a sink." + RuleUtil.DESC_ELEMENT_SEP + "Also applies to file input.",
				d.getAbstract().getContent());
		assertEquals("Data from the user is used unchecked.", d.getExplanation().getContent());
		assertEquals("Encode output.", d.getTips().getTip(1).getContent());
		assertEquals("3.2", d.getFormatVersion());
		assertNull(d.getReferences());
	}

	@Test
	public void warnsOnDuplicateId() {
		final List<Message> messages = new ArrayList<Message>();
		MessageReceiver receiver = new MessageReceiver() {
			public void receive(Message message) {
				messages.add(message);
			}

			public void receive(FortifyException exception) {
			}

			public void receive(Message message, Throwable cause) {
			}
		};
		// The two Abstract elements share the id a.
		Rules rules = read(new StringReader("<Rules version=\"3.2\"><RuleDefinitions/><Descriptions>"
				+ "<Abstract id=\"a\">First</Abstract><Abstract id=\"a\">Second</Abstract></Descriptions></Rules>"));
		// The receiver is attached only after parsing, so only the messages from building the map
		// are counted.
		MessageManager.addMessageReceiver(receiver);
		try {
			// The first element with a given id is kept, and the duplicate is reported once with
			// error code 309, in a message that names the Abstract element type.
			NamedDescriptionElements named = RuleUtil.buildDescriptionElementMap(rules.getDescriptions(), true);
			assertEquals("First", ((com.renriza.io.rule.Abstract) named.get("a")).getContent());
		} finally {
			MessageManager.removeMessageReceiver(receiver);
		}
		assertEquals(1, messages.size());
		assertEquals(309, messages.get(0).getErrorCode());
		assertTrue(messages.get(0).getSymbolicMessage().contains("'Abstract'"));
	}
}
