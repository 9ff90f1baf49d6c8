/*
 * Points the system properties for the Core, the working directory and the install root at a fresh
 * temp layout, once per JVM. The core field doubles as the done flag, so later calls return at
 * once, and synchronized keeps two callers from creating two layouts. installation.properties is
 * written with guid test-guid and product tools, which the other tests assert.
 */
package com.renriza.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Sets up, once per JVM, a Core and a working directory in a temp dir and points the install
 * root at the analyzer stand-in under stubs/, before the classes that cache them are loaded.
 */
public class TestInstall {
	public static File core;
	public static File workDir;

	public static synchronized void init() throws IOException {
		if (core != null)
			return;
		File root = Files.createTempDirectory("install").toFile();
		core = new File(root, "Core");
		workDir = new File(root, "work");
		new File(core, "config").mkdirs();
		Files.write(new File(core, "config/installation.properties").toPath(),
				"guid=test-guid\nproduct.name=tools\n".getBytes("ISO-8859-1"));
		File stubs = new File(System.getProperty("user.dir"), "stubs");
		// The analyzer under stubs/bin must be executable for the scan tests to launch it.
		new File(stubs, "bin/sourceanalyzer").setExecutable(true);
		System.setProperty("com.renriza.Core", core.getPath());
		System.setProperty("com.renriza.WorkingDirectory", workDir.getPath());
		System.setProperty("com.renriza.InstallRoot", stubs.getPath());
	}
}
