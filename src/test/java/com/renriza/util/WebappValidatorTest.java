/*
 * Checks WebappValidator on an exploded web app directory, a war file, a missing path and a plain
 * file. The war and missing-path cases run the validator's main class through RunMain and inspect
 * what it prints on stdout and stderr. One test checks that close releases the archive's file
 * descriptor.
 */
package com.renriza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renriza.RunMain;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WebappValidatorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void directoryAndWarReportWebXml() throws Exception {
		File app = tmp.newFolder("app");
		new File(app, "WEB-INF").mkdir();
		new File(app, "WEB-INF/web.xml").createNewFile();
		WebappValidator dir = new WebappValidator(app);
		assertTrue(dir.isDirectory());
		assertEquals(new File(app, "WEB-INF").getPath(), dir.getWebInf());
		assertTrue(dir.hasWebXML());

		File war = new File(tmp.getRoot(), "app.war");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war))) {
			// The war holds a WEB-INF/ directory entry and an empty web.xml, and the printed
			// report must find both.
			zip.putNextEntry(new ZipEntry("WEB-INF/"));
			zip.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
		}
		RunMain r = RunMain.run(WebappValidator.class, war.getPath());
		assertTrue(r.out, r.out.contains("Checking archive for WEB-INF: WEB-INF/"));
		assertTrue(r.out, r.out.contains("Checking archive has WEB-INF/web.xml: true"));
	}

	@Test
	public void closeReleasesTheWar() throws Exception {
		File fds = new File("/proc/self/fd");
		// The test is skipped where /proc/self/fd is absent, since the check reads the process's
		// open descriptors there.
		Assume.assumeTrue(fds.isDirectory());
		File war = new File(tmp.getRoot(), "app.war");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war))) {
			zip.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
		}
		WebappValidator v = new WebappValidator(war);
		assertTrue(v.hasWebXML());
		v.close();
		// After close, no open descriptor may resolve to the war.
		for (File fd : fds.listFiles()) {
			assertFalse(war.getCanonicalPath().equals(fd.getCanonicalPath()));
		}
	}

	@Test
	public void missingPathReportsMessage101ThroughTheReceiver() throws Exception {
		File missing = new File(tmp.getRoot(), "missing");
		RunMain r = RunMain.run(WebappValidator.class, missing.getPath());
		// The missing path is reported as invalid on stdout and, through the message receiver, as
		// not found on stderr, both times with the absolute path.
		assertTrue(r.out, r.out.contains("Invalid file: " + missing.getAbsolutePath()));
		assertTrue(r.err, r.err.contains("File not found: " + missing.getAbsolutePath()));
	}

	@Test
	public void plainFileIsNeitherZipNorDirectory() throws Exception {
		// A plain file is neither a zip nor a directory, so exists and hasWebXML are both false.
		WebappValidator v = new WebappValidator(tmp.newFile("web.xml"));
		assertFalse(v.exists() || v.hasWebXML());
	}
}
