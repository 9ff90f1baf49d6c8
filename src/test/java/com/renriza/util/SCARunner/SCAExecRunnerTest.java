/*
 * Runs SCAExecRunner and SCAExec against the analyzer found through
 * SCAConfigurationUtil.getSCAPath after TestInstall.init, over two small source files in a temp
 * directory. spec builds a general scan of A.java and B.java whose output file is named after the
 * id, and each test adds System.nanoTime to its id so runs never share output. Monitor records the
 * progress callbacks, so tests can check their order, the total work and cancellation.
 */
package com.renriza.util.SCARunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renriza.configuration.SCAConfigurationUtil;
import com.renriza.exceptions.FortifyException;
import com.renriza.util.TestInstall;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SCAExecRunnerTest {
	private static File dir;

	/** Records what the runner reports. */
	private static class Monitor implements FortifyProgressMonitor {
		/**
		 * The list is synchronized and worked is volatile, so updates made on any thread are seen
		 * when the test reads them after run.
		 */
		List<String> events = Collections.synchronizedList(new ArrayList<String>());
		volatile int worked;
		boolean canceled;

		public void start() {
		}

		public void setTaskName(String name) {
		}

		public void startBuild(int totalFiles) {
			events.add("build " + totalFiles);
		}

		public void startScan() {
			events.add("scan");
		}

		public void subTask(String name) {
		}

		public void worked(int units) {
			worked += units;
		}

		public boolean isCanceled() {
			return canceled;
		}

		public void done() {
			events.add("done");
		}
	}

	@BeforeClass
	public static void install() throws IOException {
		TestInstall.init();
		// The canonical path is used so the paths the scan writes back compare equal to strings
		// built from dir.
		dir = Files.createTempDirectory("src").toFile().getCanonicalFile();
		Files.write(new File(dir, "A.java").toPath(), "class A {}".getBytes("UTF-8"));
		Files.write(new File(dir, "B.java").toPath(), "class B {}".getBytes("UTF-8"));
	}

	private static ScanSpecification spec(String id, String extraScanArgs) {
		ScanSpecification spec = new ScanSpecification(SCAConfigurationUtil.getSCAPath());
		spec.initializeGeneralScan(id);
		spec.setResourcesToScan(Arrays.asList(dir + "/A.java", dir + "/B.java"));
		spec.setOutPutFile(dir + "/" + id + ".fpr");
		if (extraScanArgs != null)
			spec.setAdditionalScanArg(extraScanArgs);
		return spec;
	}

	@Test
	public void scanOfTwoFilesWritesTheOutputFile() throws IOException {
		ScanSpecification spec = spec("two" + System.nanoTime(), "-Xmx2G");
		SCAExecRunner runner = new SCAExecRunner(spec);
		Monitor monitor = new Monitor();
		runner.setProgressMonitor(monitor);
		runner.run();

		// The output file holds the scanned paths, one per line; the monitor must see build with a
		// count of 2, then scan, then done, with 102 work units in total.
		List<String> out = Files.readAllLines(new File(spec.getOutputPath()).toPath());
		assertTrue(out.contains(dir + "/A.java"));
		assertTrue(out.contains(dir + "/B.java"));
		assertEquals(Arrays.asList("build 2", "scan", "done"), monitor.events);
		assertEquals(102, monitor.worked);
		// The extra argument -Xmx2G is placed ahead of -scan in the launcher arguments.
		assertEquals(Arrays.asList("-Xmx2G", "-scan"), spec.getScanLauncherArgs());
		// no licence file: the scan runs without the per-use flag
		assertFalse(spec.buildScanCommandLine().contains(ScanSpecification.OPT_AUTH_SILENT));
	}

	@Test
	public void analyzerExitingNonZeroOrMissingMakesTheRunnerThrow() {
		// One spec passes an unknown option and the other names an executable that does not exist;
		// both runs must end in the same exception message.
		ScanSpecification spec = spec("bad" + System.nanoTime(), "-bogus");
		ScanSpecification missing = spec("none" + System.nanoTime(), null);
		missing.setExectuable(dir + "/no-such-analyzer");
		for (ScanSpecification s : Arrays.asList(spec, missing)) {
			SCAExecRunner runner = new SCAExecRunner(s);
			runner.setProgressMonitor(new Monitor());
			try {
				runner.run();
				fail();
			} catch (FortifyException e) {
				assertEquals("Error running scan", e.getMessage());
			}
		}
		// The analyzer's complaint is kept in the error list, and no output file is left behind.
		assertEquals(Arrays.asList("sourceanalyzer: unknown option -bogus"), spec.getErrorList());
		assertFalse(new File(spec.getOutputPath()).exists());
	}

	@Test
	public void infoSpecRunTwiceRunsItsCommandOncePerRun() {
		ScanSpecification spec = new ScanSpecification(SCAConfigurationUtil.getSCAPath());
		spec.addCommand(SCAExecCommands.INFO);
		spec.addInfoArgument("-version");
		// Each of the two runs of the same spec adds one version line, so the command executes
		// once per run.
		new SCAExec(spec).run();
		new SCAExec(spec).run();
		assertEquals(Arrays.asList("1.0.0.0000 (stand-in)", "1.0.0.0000 (stand-in)"), spec.getOutput());
	}

	@Test
	public void cancelBeforeTheFirstProcessStopsTheRun() {
		ScanSpecification spec = spec("cancel" + System.nanoTime(), null);
		SCAExecRunner runner = new SCAExecRunner(spec);
		Monitor monitor = new Monitor();
		// When the monitor is already cancelled before run starts, the spec is marked cancelled
		// and done is still reported.
		monitor.canceled = true;
		runner.setProgressMonitor(monitor);
		runner.run();
		assertTrue(spec.isCancelled());
		assertTrue(monitor.events.contains("done"));
	}

	@Test
	public void cancelWhileTheAnalyzerRunsIsNoError() throws IOException {
		File sleeper = new File(dir, "sleeper");
		// The script replaces itself with sleep 30, and the monitor reports cancellation after
		// half a second, so run must stop the process, mark the spec cancelled and return without
		// throwing.
		Files.write(sleeper.toPath(), "#!/bin/sh\nexec sleep 30\n".getBytes("UTF-8"));
		sleeper.setExecutable(true);
		ScanSpecification spec = new ScanSpecification(sleeper.getPath());
		spec.initializeGeneralScan("sleep" + System.nanoTime());
		final long cancelAt = System.currentTimeMillis() + 500;
		SCAExecRunner runner = new SCAExecRunner(spec);
		runner.setProgressMonitor(new Monitor() {
			public boolean isCanceled() {
				return System.currentTimeMillis() > cancelAt;
			}

			public void done() {
				try {
					Thread.sleep(100); // a done() that takes a while
				} catch (InterruptedException e) {
				}
			}
		});
		runner.run();
		assertTrue(spec.isCancelled());
	}
}
