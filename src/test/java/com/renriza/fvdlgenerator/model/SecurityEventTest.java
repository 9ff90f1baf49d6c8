/*
 * Exercises the model around SecurityEvent: source events with their method args and validation
 * routines, and method args and triggers attached to an event. It also covers EventTrigger's
 * checks on type names and codes, and how events sort by sink line.
 */
package com.renriza.fvdlgenerator.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class SecurityEventTest {

	@Test
	public void buildsEventWithSourcesArgsAndTrigger() {
		SecurityEvent event = new SecurityEvent();
		SourceEvent param = new SourceEvent();
		SourceEventMethodArg arg = new SourceEventMethodArg();
		// A second arg with no distinguishing state; both must be kept, so the set must not
		// collapse them as equal.
		param.addMethodArg(arg);
		param.addMethodArg(new SourceEventMethodArg());
		SourceEvent checked = new SourceEvent();
		SourceEventValidationRoutine routine = new SourceEventValidationRoutine();
		routine.setMethodName("check");
		SourceEventValidationArg validationArg = new SourceEventValidationArg();
		validationArg.setArg("id");
		routine.addArg(validationArg);
		checked.addValidationRoutine(routine);
		event.addSourceEvent(param);
		event.addSourceEvent(checked);
		MethodArg methodArg = new MethodArg();
		event.addArg(methodArg);
		event.addArg(new MethodArg());
		EventTrigger trigger = new EventTrigger();
		// The type is set by name and read back as an integer code; getTypeName maps a code back
		// to its name.
		trigger.setType(EventTrigger.REFERRER);
		// Surrounding spaces must be trimmed when the value is stored.
		trigger.setValue(" http://a/ ");
		event.addTrigger(trigger);

		assertEquals(2, event.getSourceEvents().size());
		// Back-references are set after insertion and must not lose the args in their sets.
		assertEquals(2, param.getMethodArgs().size());
		assertTrue(param.getMethodArgs().contains(arg));
		assertEquals(2, event.getArgs().size());
		assertTrue(event.getArgs().contains(methodArg));
		assertSame(checked, routine.getSourceEvent());
		// toString joins the routine's method name with its args.
		assertEquals("Method: check Arg: id", routine.toString());
		EventTrigger read = (EventTrigger)event.getTriggers().iterator().next();
		assertEquals(EventTrigger.TYPE_REFERER, read.getType());
		assertEquals("REFERRER", EventTrigger.getTypeName(read.getType()));
		assertEquals("http://a/", read.getValue());
	}

	@Test
	public void triggerRejectsUnregisteredNamesAndCodes() {
		EventTrigger trigger = new EventTrigger();
		// One declared name and one code that setType must both refuse; each must throw
		// IllegalArgumentException.
		Object[] bad = { EventTrigger.REQUEST_COOKIE, new Integer(11) };
		for (int i = 0; i < bad.length; i++) {
			try {
				if (bad[i] instanceof String) trigger.setType((String)bad[i]);
				else trigger.setType((Integer)bad[i]);
				fail("accepted " + bad[i]);
			} catch (IllegalArgumentException expected) {
			}
		}
		// Rejected values leave the type unset.
		assertNull(trigger.getType());
		// A registered code is accepted and maps back to the SESSION name.
		trigger.setType(new Integer(17));
		assertEquals(EventTrigger.SESSION, EventTrigger.getTypeName(trigger.getType()));
	}

	@Test
	public void eventsSortByHigherSinkLineFirst() {
		ArrayList events = new ArrayList();
		int[] lines = { 12, 80, -1 };
		for (int i = 0; i < lines.length; i++) {
			SecurityEvent event = new SecurityEvent();
			event.setSinkLocation(new SinkLocation());
			event.getSinkLocation().setLineNumber(lines[i]);
			events.add(event);
		}
		// The natural ordering puts the higher sink line first, so 80 leads and -1 comes last.
		Collections.sort(events);
		assertEquals(80, ((SecurityEvent)events.get(0)).getSinkLocation().getLineNumber());
		assertEquals(-1, ((SecurityEvent)events.get(2)).getSinkLocation().getLineNumber());
	}
}
