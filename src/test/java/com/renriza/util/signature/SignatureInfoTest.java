/*
 * Checks how SignatureInfo reads FPR archives. A signed archive built by FPRRenderer verifies. A
 * copy with one flipped byte still shows a signature but no longer verifies. An archive with no
 * signature entry reports none until merge brings in the signed archive's signature. Each archive
 * is written into a per-test temporary folder.
 */
package com.renriza.util.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renriza.Constants;
import com.renriza.fvdlgenerator.fvdl.FPRRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SignatureInfoTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A signed FPR holding runtime.fvdl, made by FPRRenderer. */
	private ZipFile signedFpr() throws Exception {
		File fvdl = tmp.newFile("runtime.fvdl");
		FileOutputStream out = new FileOutputStream(fvdl);
		out.write("<RuntimeFVDL/>".getBytes("UTF-8"));
		out.close();
		File fpr = new File(tmp.getRoot(), "signed.fpr");
		// FPRRenderer stores the file as the RUNTIME_FVDL entry and writes its signature under
		// RUNTIME_FVDL_SIG.
		new FPRRenderer(Constants.RUNTIME_FVDL, Constants.RUNTIME_FVDL_SIG, fpr.getPath(), fvdl.getPath()).renderFPR();
		return new ZipFile(fpr);
	}

	/** A copy of source, named name, whose entry changedEntry has one byte flipped. */
	private ZipFile copy(ZipFile source, String name, String changedEntry) throws Exception {
		File target = new File(tmp.getRoot(), name);
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target));
		for (ZipEntry e : Collections.list(source.entries())) {
			byte[] data = source.getInputStream(e).readAllBytes();
			if (e.getName().equals(changedEntry)) {
				// Flipping the low bit of byte 1 alters the content but keeps the length, so only
				// the signature check can notice it. The entry must hold at least two bytes.
				data[1] ^= 1;
			}
			// Only the name is carried over, so each entry is written afresh rather than copying
			// the source entry's metadata.
			out.putNextEntry(new ZipEntry(e.getName()));
			out.write(data);
			out.closeEntry();
		}
		out.close();
		return new ZipFile(target);
	}

	@Test
	public void signedArchiveVerifiesAndAChangedEntryDoesNot() throws Exception {
		ZipFile signed = signedFpr();
		SignatureInfo info = SignatureInfo.getSignature(signed);
		assertTrue(info.hasSignature());
		assertTrue(info.isFullySigned());

		// Only runtime.fvdl is altered here. The signature entry is copied unchanged and no longer
		// matches the content.
		SignatureInfo tampered = SignatureInfo.getSignature(copy(signed, "tampered.fpr", Constants.RUNTIME_FVDL));
		assertTrue(tampered.hasSignature());
		// The signature is still found but fails to verify. A mismatched signature does not count
		// as partial signing either.
		assertFalse(tampered.isAllValidAnalysisSignatures());
		assertFalse(tampered.isPartiallySigned());
	}

	@Test
	public void archiveWithoutMacEntriesIsUnsignedAndMergeReplacesEntriesByName() throws Exception {
		File fpr = new File(tmp.getRoot(), "unsigned.fpr");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(fpr));
		// Neither entry is a signature entry, so the archive carries no signature at all.
		for (String name : new String[] { Constants.RUNTIME_FVDL, "rules/r.xml" }) {
			out.putNextEntry(new ZipEntry(name));
			out.write("<x/>".getBytes("UTF-8"));
			out.closeEntry();
		}
		out.close();
		SignatureInfo unsigned = SignatureInfo.getSignature(new ZipFile(fpr));
		assertFalse(unsigned.hasSignature());
		assertFalse(unsigned.isPartiallySigned());

		// After merging, the unsigned info holds exactly the one analysis signature from the
		// signed archive, and that signature is valid.
		unsigned.merge(SignatureInfo.getSignature(signedFpr()));
		assertEquals(1, unsigned.getAnalysisSignatures().size());
		assertTrue(unsigned.hasAnalysisSignatures());
		assertTrue(unsigned.isAllValidAnalysisSignatures());
	}
}
