/*
 * Builds an FPR archive from an audit FVDL file and an earlier FPR. It checks the entry order of
 * the result, that the FVDL bytes are copied unchanged, and that VERSION holds the current FPR
 * version. It also checks that SignatureInfo finds valid analysis signatures but no rules
 * signature.
 */
package com.renriza.fvdlgenerator.fvdl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renriza.Constants;
import com.renriza.system.Version;
import com.renriza.util.signature.SignatureInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FPRRendererTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void packagesTheFvdlWithVersionAndVerifyingSignatureThenTheOtherFprEntries() throws Exception {
		File fvdl = new File(FVDLParserTest.resource("audit.fvdl"));
		File other = tmp.newFile("other.fpr");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(other));
		// The old archive carries its own audit FVDL and VERSION, so the test can show they are
		// replaced rather than copied, while rules/r.xml is carried over.
		for (String name : new String[] { Constants.AUDIT_FVDL, "VERSION", "rules/r.xml" }) {
			zip.putNextEntry(new ZipEntry(name));
			zip.write(("old " + name).getBytes("UTF-8"));
			zip.closeEntry();
		}
		zip.close();
		File fpr = new File(tmp.getRoot(), "out.fpr");

		new FPRRenderer(Constants.AUDIT_FVDL, Constants.AUDIT_FVDL_SIG, fpr.getPath(), fvdl.getPath(),
				other.getPath()).renderFPR();

		ZipFile result = new ZipFile(fpr);
		// The expected order is the new FVDL, VERSION, the signature entry, then the carried-over
		// entries; a duplicated name would show up twice here.
		assertEquals("[audit.fvdl, VERSION, audit.fvdl.mac, rules/r.xml]",
				Collections.list(result.entries()).toString());
		assertArrayEquals(Files.readAllBytes(fvdl.toPath()),
				result.getInputStream(result.getEntry(Constants.AUDIT_FVDL)).readAllBytes());
		// trim drops any line ending written after the version.
		assertEquals(Version.getFPRVersion(),
				new String(result.getInputStream(result.getEntry("VERSION")).readAllBytes(), "UTF-8").trim());
		SignatureInfo info = SignatureInfo.getSignature(result);
		assertTrue(info.hasAnalysisSignatures());
		assertTrue(info.isAllValidAnalysisSignatures());
		assertFalse(info.hasRulesSignature());
		result.close();
	}
}
