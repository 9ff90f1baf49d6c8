/*
 * Tests WindowsArgProtector two ways: its command-line entry point, run through RunMain and
 * checked by exit code and printed text, and its quote and quoteMaybe methods called directly on
 * strings with spaces, quotes and backslashes.
 */
package com.renriza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renriza.RunMain;
import org.junit.Test;

public class WindowsArgProtectorTest {

	@Test
	public void mainPrintsQuotedForms() throws Exception {
		RunMain r = RunMain.run(WindowsArgProtector.class, "a\"b");
		assertEquals(0, r.exitCode);
		assertTrue(r.out, r.out.contains("Quote      : >>\"a\\\"b\"<<"));
		assertTrue(r.out, r.out.contains("QuoteMaybe : >>\"a\\\"b\"<<"));
	}

	@Test
	public void mainWithWrongArgumentCountPrintsUsageAndFails() throws Exception {
		RunMain r = RunMain.run(WindowsArgProtector.class, "a", "b");
		assertEquals(1, r.exitCode);
		assertTrue(r.err, r.err.contains("Found 2 arguments, expected exactly 1"));
		assertTrue(r.err, r.err.contains("Usage: COMMAND <arg-to-protect>"));
	}

	@Test
	public void quoteEscapesQuotesAndTrailingBackslashes() {
		assertEquals("\"a b\"", WindowsArgProtector.quote("a b"));
		// C:\d\ becomes "C:\d\\". The trailing backslash is doubled so that it cannot escape the
		// closing quote.
		assertEquals("\"C:\\d\\\\\"", WindowsArgProtector.quote("C:\\d\\"));
		assertEquals("\"a\\\\\\\"b\"", WindowsArgProtector.quote("a\\\"b"));
		// quoteMaybe leaves C:\d\ unquoted, yet it turns the empty string into a quote pair.
		assertEquals("C:\\d\\", WindowsArgProtector.quoteMaybe("C:\\d\\"));
		assertEquals("\"\"", WindowsArgProtector.quoteMaybe(""));
	}
}
