/*
 * Checks that ConfigFile writes its content below a base directory and creates any intermediate
 * directories. With no base directory, or a path that cannot be created, it still keeps the
 * content in memory but reports no absolute path.
 */
package com.renriza.fvdlgenerator.model;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigFileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesContentUnderTempDir() throws Exception {
		ConfigFile config = new ConfigFile(tmp.getRoot());
		// The path is set first, so the content set next is written to that location.
		config.setFilePath("conf/sub/app.properties");
		config.setContent("key=value\n");
		File written = new File(tmp.getRoot(), "conf/sub/app.properties");
		assertEquals(written.getAbsolutePath(), config.getAbsolutePath());
		assertEquals("key=value\n", new String(Files.readAllBytes(written.toPath()), "UTF-8"));
	}

	@Test
	public void keepsContentWhenNothingIsWritten() throws Exception {
		ConfigFile noDir = new ConfigFile(null);
		noDir.setFilePath("a.txt");
		noDir.setContent("x");
		assertEquals("x", noDir.getContent());
		assertNull(noDir.getAbsolutePath());
		// A plain file named blocker prevents creating a directory of that name, so the later
		// write must fail without throwing.
		tmp.newFile("blocker");
		ConfigFile blocked = new ConfigFile(tmp.getRoot());
		blocked.setFilePath("blocker/a.txt");
		blocked.setContent("y");
		assertEquals("y", blocked.getContent());
		assertNull(blocked.getAbsolutePath());
	}
}
