/*
 * Covers how FProperties layers and persists values. Loaded values come from the user config
 * directory first, then the core config directory, then the system properties, and each loader
 * decides where setProperty writes. Files are written as ISO-8859-1 because Properties.load on an
 * InputStream reads that encoding.
 */
package com.renriza.configuration.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.renriza.util.InstallationConfiguration;
import com.renriza.util.TestInstall;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

public class FPropertiesTest {
	@BeforeClass
	public static void install() throws IOException {
		TestInstall.init();
	}

	/**
	 * Creates missing parent directories and overwrites any existing file, since all tests share
	 * one install prepared once per class.
	 */
	private static File write(File dir, String name, String text) throws IOException {
		dir.mkdirs();
		File f = new File(dir, name);
		Files.write(f.toPath(), text.getBytes("ISO-8859-1"));
		return f;
	}

	private static Properties read(File f) throws IOException {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(f)) {
			p.load(in);
		}
		return p;
	}

	@Test
	public void userValuesOverCoreOverSystemProperties() throws IOException {
		// b is defined in both layers to check precedence, while a exists only in core to check
		// fallthrough.
		write(new File(TestInstall.core, "config"), "layer.properties", "a=core\nb=core\n");
		write(new File(InstallationConfiguration.getProductConfigDir()), "layer.properties", "b=user\n");
		FProperties p = FProperties.loadFortifyProperties("layer.properties");
		assertEquals("core", p.getProperty("a"));
		assertEquals("user", p.getProperty("b"));
		// java.version is in neither file, so it must come from the system properties layer.
		assertEquals(System.getProperty("java.version"), p.getProperty("java.version"));
		// without a core file the system properties are still the last layer
		assertEquals(System.getProperty("java.version"),
				FProperties.loadFortifyProperties("none.properties").getProperty("java.version"));
	}

	@Test
	public void setPropertyPersistsByStrategy() throws IOException {
		File coreFile = write(new File(TestInstall.core, "config"), "persist.properties", "a=core\n");
		// The user-persisted loader writes to the product config directory and stores only values
		// set through it.
		FProperties user = FProperties.loadUserPersitedProps("persist.properties");
		user.setProperty("u", "1");
		Properties userFile = read(new File(InstallationConfiguration.getProductConfigDir(), "persist.properties"));
		assertEquals("1", userFile.getProperty("u"));
		assertNull("core defaults stay out of the user store", userFile.getProperty("a"));

		// The allowed-persisted loader writes into the core file. The check on u shows that the
		// user layer's value is written there too, alongside a and the new c.
		FProperties.loadAllowedPersistedProps("persist.properties").setProperty("c", "2");
		Properties core = read(coreFile);
		assertEquals("core", core.getProperty("a"));
		assertEquals("1", core.getProperty("u"));
		assertEquals("2", core.getProperty("c"));

		File self = new File(TestInstall.workDir, "self/own.properties");
		Properties defaults = new Properties();
		defaults.setProperty("d", "default");
		FProperties own = FProperties.loadSelfPersistingProperties(self.getPath(), defaults);
		// Loading must not create the file; the file appears only on the first setProperty.
		assertFalse(self.exists());
		own.setProperty("e", "3");
		// Defaults passed at load time are written out together with the new value.
		assertEquals("default", read(self).getProperty("d"));
		assertEquals("3", FProperties.loadSelfPersistingProperties(self.getPath(), null).getProperty("e"));
	}
}
