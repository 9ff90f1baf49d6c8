/*
 * Checks ConfigurationManager against the shared TestInstall layout: server settings loaded from
 * Core config/server.properties, a stored authentication key read back, and the error raised when
 * the credential file is missing or holds a foreign entry. reload must follow every change to
 * server.properties before the new values are asserted.
 */
package com.renriza.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.renriza.exceptions.FortifyException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigurationManagerTest {
	@BeforeClass
	public static void install() throws IOException {
		TestInstall.init();
	}

	@Test
	public void serverSettingsComeFromServerProperties() throws IOException {
		File server = new File(TestInstall.core, "config/server.properties");
		// In finally, the file is deleted and the settings reloaded, so later tests see the
		// defaults again, as the two asserts after the block check.
		try {
			Files.write(server.toPath(), ("uploadclient.server=http://mc:1\nuploadclient.proxy.port=3128\n"
					+ "rp.update.from.manager=true\n").getBytes("ISO-8859-1"));
			ConfigurationManager.reload();
			assertEquals("http://mc:1", ConfigurationManager.getRPServerURL());
			assertEquals("3128", ConfigurationManager.getRPProxyPort());
		} finally {
			server.delete();
			ConfigurationManager.reload();
		}
		assertEquals(ConfigurationManager.RP_DEFAULT_SERVER_URL, ConfigurationManager.getRPServerURL());
		assertEquals(ConfigurationManager.MC_DEFAULT_SERVER_URL, ConfigurationManager.getMCServerURL());
	}

	@Test
	public void credentialReadsBack() {
		ConfigurationManager.setMCAuthenticationKey("alice", "k=1");
		assertArrayEquals(new String[] { "alice", "k=1" }, ConfigurationManager.getMCUserInfo());
		assertEquals("alice", ConfigurationManager.getMCUserName());
	}

	@Test
	public void missingOrForeignCredentialFileGives6400() throws IOException {
		File dir = Files.createTempDirectory("auth").toFile();
		// Credential lookup is pointed at an empty temp directory; the property is cleared in
		// finally, so the other tests use the default location.
		System.setProperty(CommonPropertyKeys.PK_AUTHENTICATION_PATH, dir.getPath());
		try {
			assertCode6400();
			// A file that holds only this entry must still yield the same error code as no file at
			// all.
			Files.write(new File(dir, "fmuser.properties").toPath(), "test-guidalice=k".getBytes("UTF-8"));
			assertCode6400();
		} finally {
			System.clearProperty(CommonPropertyKeys.PK_AUTHENTICATION_PATH);
		}
	}

	private static void assertCode6400() {
		try {
			ConfigurationManager.getMCUserInfo();
			fail();
		} catch (FortifyException e) {
			assertEquals(6400, e.getFortifyMessage().getErrorCode());
		}
	}
}
