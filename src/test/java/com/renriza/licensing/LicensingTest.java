/*
 * Checks that asking for the SCA-Analysis capability is refused with the expected code when the
 * licence file is missing and when its signature does not verify; the file path goes in through a
 * system property that is cleared afterwards.
 */
package com.renriza.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.renriza.messaging.MessageCodes;
import com.renriza.util.CommonPropertyKeys;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class LicensingTest {
	/**
	 * Passes only when getCapabilityConfig throws LicenseException with this code; a normal return
	 * reaches fail().
	 */
	private static void assertRefused(int code) {
		try {
			Licensing.getCapabilityConfig(new Capability("SCA-Analysis", MessageCodes.LICENSE_FEATURE_SCA_ANALYSIS));
			fail();
		} catch (LicenseException e) {
			assertEquals(code, e.getFortifyMessage().getErrorCode());
		}
	}

	@Test
	public void missingOrUnverifiableLicenceIsRefused() throws IOException {
		File dir = Files.createTempDirectory("lic").toFile();
		File license = new File(dir, "renriza.license");
		try {
			System.setProperty(CommonPropertyKeys.PK_LICENSE_FILE, license.getPath());
			assertRefused(MessageCodes.LICENSE_FILE_NOT_READABLE);
			Files.write(license.toPath(), "Capabilities=SCA-Analysis\nSCA-Analysis.PerUse=true\nSignature=AAAA\n"
					.getBytes("ISO-8859-1"));
			assertRefused(MessageCodes.LICENSE_FILE_INVALID);
		} finally {
			System.clearProperty(CommonPropertyKeys.PK_LICENSE_FILE);
		}
	}
}
