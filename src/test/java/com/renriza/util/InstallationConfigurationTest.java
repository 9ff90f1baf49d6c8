/*
 * Checks that InstallationConfiguration derives its directories from the TestInstall layout and
 * the product type, and that it writes installation.properties with a guid when a Core lacks that
 * file.
 */
package com.renriza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

public class InstallationConfigurationTest {
	@BeforeClass
	public static void install() throws IOException {
		TestInstall.init();
	}

	@Test
	public void directoriesFollowTheProductType() {
		String work = TestInstall.workDir.getPath();
		assertEquals(work, InstallationConfiguration.getFortifyWorkingDir());
		assertEquals("tools", InstallationConfiguration.getProductType());
		assertEquals("test-guid", InstallationConfiguration.getGuid());
		// For the tools product, the config directory is config/tools under the working directory,
		// and getProjectWorkingDirectory creates the directory it returns.
		assertEquals(work + "/config/tools", InstallationConfiguration.getProductConfigDir());
		assertTrue(new File(InstallationConfiguration.getProjectWorkingDirectory("p")).isDirectory());
		try {
			// Switching to XDE moves the log directory under IDE/XDE and creates it; the type is
			// set back in finally because every test in the JVM shares it.
			InstallationConfiguration.setProductType("XDE");
			assertEquals("XDE", InstallationConfiguration.getProductType());
			assertEquals(work + "/IDE/XDE/log", InstallationConfiguration.getProductLogDirectory());
			assertTrue(new File(work, "IDE/XDE/log").isDirectory());
		} finally {
			InstallationConfiguration.setProductType("tools");
		}
	}

	@Test
	public void missingInstallationPropertiesIsCreatedWithAGuid() throws IOException {
		// The current Core is saved and restored in finally, so the other tests keep the
		// TestInstall Core.
		String core = System.getProperty("com.renriza.Core");
		File otherCore = Files.createTempDirectory("core").toFile();
		// Only config exists in the new Core, so checkGUID has to write installation.properties
		// itself.
		new File(otherCore, "config").mkdir();
		try {
			System.setProperty("com.renriza.Core", otherCore.getPath());
			InstallationConfiguration.checkGUID();
		} finally {
			System.setProperty("com.renriza.Core", core);
		}
		Properties props = new Properties();
		try (FileInputStream in = new FileInputStream(new File(otherCore, "config/installation.properties"))) {
			props.load(in);
		}
		assertNotNull(props.getProperty("guid"));
	}
}
