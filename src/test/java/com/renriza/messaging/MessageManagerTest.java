/*
 * Tests message text rendering and delivery through MessageManager's static receiver registry. The
 * registry outlives a single test, so the After method removes recorder and the last test removes
 * its own receivers in finally.
 */
package com.renriza.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.renriza.exceptions.FortifyException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class MessageManagerTest {

	private final List<String> seen = new ArrayList<String>();

	/**
	 * Turns each callback into one string in seen: severity and text, the exception text, or
	 * severity and text with the cause's message appended.
	 */
	private final MessageReceiver recorder = new MessageReceiver() {
		public void receive(Message m) {
			seen.add(m.getSeverity() + ":" + m.getLocalizedMessage());
		}

		public void receive(FortifyException e) {
			seen.add("exception:" + e.getMessage());
		}

		public void receive(Message m, Throwable cause) {
			seen.add(m.getSeverity() + ":" + m.getLocalizedMessage() + ":" + cause.getMessage());
		}
	};

	@After
	public void unregister() {
		MessageManager.removeMessageReceiver(recorder);
	}

	@Test
	public void messageRendersBundleTextWithParameters() {
		assertEquals("Rules file r.xml has version 2.0, which is not supported.",
				new Message(3, 217, "r.xml", "2.0").getLocalizedMessage());
		// A placeholder with no parameter supplied renders as (?).
		assertEquals("File not found: (?)", new Message(4, 101).getLocalizedMessage());
		assertEquals("File not found: x", new FortifyException(new Message(4, 101, "x")).getMessage());
	}

	@Test
	public void openToolCodeRendersItsDocumentedText() {
		assertEquals("Cannot find file a.fpr", OpenToolMessages.getTOOLS_FILE_NOT_FOUND("a.fpr"));
	}

	@Test
	public void receiverGetsErrorWarningInfoAndExceptions() {
		MessageManager.addMessageReceiver(recorder);
		MessageManager.error(101, "a");
		MessageManager.warning(212, "b");
		MessageManager.info(207, "c");
		MessageManager.handleException(new FortifyException(new Message(4, 241, "d")));
		// Recorded severities are error 4, warning 3 and info 1; handleException reaches the
		// exception callback.
		assertEquals("[4:File not found: a, 3:Error reading rule pack b, 1:Error reading file c, "
				+ "exception:Error opening the archive d]", seen.toString());
	}

	@Test
	public void escapeExceptionStopsDeliveryOtherExceptionsDoNot() {
		// hash codes 1 and 2 put the throwing receiver first in the receivers' HashSet
		MessageReceiver escaping = new ConsoleMessageReceiver() {
			public void receive(Message m) {
				throw new MessageManagerEscapeException("stop");
			}

			public int hashCode() {
				return 1;
			}
		};
		MessageReceiver failing = new ConsoleMessageReceiver() {
			public void receive(Message m) {
				throw new IllegalStateException("dropped");
			}

			public int hashCode() {
				return 1;
			}
		};
		// last forwards to recorder, so seen counts only what reaches it.
		MessageReceiver last = new ConsoleMessageReceiver() {
			public void receive(Message m) {
				recorder.receive(m);
			}

			public int hashCode() {
				return 2;
			}
		};
		MessageManager.addMessageReceiver(failing);
		MessageManager.addMessageReceiver(last);
		// failing runs first and throws IllegalStateException, yet delivery goes on and last still
		// records one message.
		MessageManager.error(101, "a");
		assertEquals(1, seen.size());
		MessageManager.removeMessageReceiver(failing);
		MessageManager.addMessageReceiver(escaping);
		try {
			// escaping also comes before last; its MessageManagerEscapeException leaves error()
			// before last is called, so seen stays at one.
			MessageManager.error(101, "b");
			fail("escape exception not propagated");
		} catch (MessageManagerEscapeException expected) {
			assertEquals(1, seen.size());
		} finally {
			MessageManager.removeMessageReceiver(escaping);
			MessageManager.removeMessageReceiver(last);
		}
	}
}
