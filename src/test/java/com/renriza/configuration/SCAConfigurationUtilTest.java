/*
 * Exercises SCAConfigurationUtil against the sourceanalyzer script under stubs/bin in the working
 * directory, with the install prepared once per class through TestInstall.init. It covers path
 * lookup by default and through setSCAPath, then version, a property, supported extensions, and
 * build ids created by a real translate run.
 */
package com.renriza.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renriza.util.SCARunner.SCAExec;
import com.renriza.util.SCARunner.SCAExecCommands;
import com.renriza.util.SCARunner.ScanSpecification;
import com.renriza.util.TestInstall;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SCAConfigurationUtilTest {
	/**
	 * The expected absolute analyzer path; both lookup routes must resolve to exactly this string.
	 */
	private static final String STUB = new File(System.getProperty("user.dir"), "stubs/bin/sourceanalyzer").getPath();

	@BeforeClass
	public static void install() throws IOException {
		TestInstall.init();
	}

	@Test
	public void analyzerIsFoundUnderInstallRootOrTheConfiguredPath() {
		assertEquals(STUB, SCAConfigurationUtil.getSCAPath());
		// Pointing the configured path at the directory that holds the analyzer must give the same
		// path.
		SCAConfigurationUtil.setSCAPath(new File(STUB).getParent());
		assertEquals(STUB, SCAConfigurationUtil.getSCAPath());
	}

	@Test
	public void analyzerAnswersVersionPropertiesAndBuildIds() throws IOException {
		assertEquals("1.0.0.0000 (stand-in)", SCAConfigurationUtil.getVersion());
		// The core rules property is expected two directories above the analyzer, under
		// Core/config/rules.
		assertEquals(new File(STUB).getParentFile().getParent() + "/Core/config/rules",
				SCAConfigurationUtil.getSCAProperty(SCAConfigurationUtil.CORE_RULES));
		assertTrue(SCAConfigurationUtil.findSupportedExtensions().contains("java"));

		File source = Files.createTempFile("Query", ".java").toFile();
		// The nanoTime suffix keeps the build id distinct across runs, so an earlier build cannot
		// satisfy the search.
		String id = "query" + System.nanoTime();
		ScanSpecification spec = new ScanSpecification(STUB);
		spec.setBuildId(id);
		spec.addCommand(SCAExecCommands.TRANSLATE);
		spec.setResourcesToScan(Collections.singletonList(source.getPath()));
		new SCAExec(spec).run();
		BuildID found = null;
		// If translation did not create the build, found stays null and the next call fails with a
		// NullPointerException.
		for (BuildID bid : SCAConfigurationUtil.getExistingBuildIds())
			if (bid.getId().equals(id))
				found = bid;
		List<String> meta = found.getMetaInfo();
		assertEquals(1, meta.size());
		// The meta info must list the single translated source by its canonical path; trim drops
		// surrounding whitespace.
		assertEquals(source.getCanonicalPath(), meta.get(0).trim());
	}
}
