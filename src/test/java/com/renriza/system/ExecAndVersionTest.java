/*
 * Checks that Exec captures the exit code and both output streams, that it handles an interrupted
 * wait, and that Version compares dotted version strings numerically.
 */
package com.renriza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecAndVersionTest {

	@Test
	public void execReturnsExitCodeStdoutAndStderr() throws Exception {
		Exec exec = new Exec(new String[] { "sh", "-c", "echo out; echo err >&2; exit 3" });
		exec.runIt();
		assertEquals(3, exec.getExitCode());
		assertEquals("out\n", exec.getStdout());
		assertEquals("err\n", exec.getStderr());
	}

	@Test
	public void interruptedWaitStopsTheChildAndFails() throws Exception {
		Exec exec = new Exec(new String[] { "sleep", "5" });
		// Setting the interrupt flag before runIt interrupts the wait at once; runIt must throw
		// InterruptedIOException, leave the flag set and stop the five-second child, which waitFor
		// then sees end within two seconds.
		Thread.currentThread().interrupt();
		try {
			exec.runIt();
			fail();
		} catch (InterruptedIOException e) {
			assertTrue(Thread.interrupted());
		}
		assertTrue(exec.getProcess().waitFor(2, TimeUnit.SECONDS));
	}

	@Test
	public void versionsCompareNumericallyIgnoringTrailingZeros() {
		// Parts compare as numbers, so 3.2 is below 3.11, and trailing zero parts are ignored, so
		// 1.0 equals 1.0.0.
		assertTrue(Version.compareVersions("3.2", "3.11") < 0);
		assertTrue(Version.compareVersions("3.11", "3.2") > 0);
		assertEquals(0, Version.compareVersions("1.0", "1.0.0"));
		assertTrue(Version.compareVersions("1.0.1", "1.0") > 0);
		assertEquals("0.0.0.0000", Version.getVersion());
	}
}
