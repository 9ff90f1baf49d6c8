/*
 * Exercises XmlDocument on plain and zipped XML, and CheckpointingGZipOutputStream on a gzip file
 * that is read back while still open; each test writes its inputs into a temporary folder.
 */
package com.renriza.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlDocumentTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes each string as its own entry, e0.xml, e1.xml and so on in argument order; the stream
	 * is closed before returning so the file is a complete zip.
	 */
	private File zip(String name, String... entries) throws Exception {
		File f = new File(tmp.getRoot(), name);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
			for (int i = 0; i < entries.length; i++) {
				out.putNextEntry(new ZipEntry("e" + i + ".xml"));
				out.write(entries[i].getBytes(StandardCharsets.UTF_8));
			}
		}
		return f;
	}

	@Test
	public void readsPlainXmlAndZippedXml() throws Exception {
		File plain = tmp.newFile("a.xml");
		Files.write(plain.toPath(), "<a><b>plain</b></a>".getBytes(StandardCharsets.UTF_8));
		assertEquals("plain", XmlDocument.getFirstValueByTagName(new XmlDocument(plain).getDocumentRoot(), "b"));
		assertEquals("one", XmlDocument.getFirstValueByTagName(
				new XmlDocument(zip("one.zip", "<a><b>one</b></a>")).getDocumentRoot(), "b"));
		// With two entries the root comes from e0.xml, so the value is first and <c/> plays no
		// part.
		assertEquals("first", XmlDocument.getFirstValueByTagName(
				new XmlDocument(zip("two.zip", "<a><b>first</b></a>", "<c/>")).getDocumentRoot(), "b"));
	}

	@Test
	public void checkpointedGzipReadsBackEverythingWrittenSoFar() throws Exception {
		File f = tmp.newFile("out.gz");
		// Each byte is (i * 31) % 251, a pattern that repeats only every 251 bytes, so a shifted
		// or lost block would change the comparison.
		byte[] all = new byte[100000];
		for (int i = 0; i < all.length; i++) {
			all[i] = (byte) (i * 31 % 251);
		}
		CheckpointingGZipOutputStream out = new CheckpointingGZipOutputStream(new FileOutputStream(f));
		out.write(all, 0, 60000);
		// After checkpoint the file already decompresses to exactly the first 60000 bytes,
		// although the stream stays open for more writes.
		out.checkpoint();
		assertArrayEquals(java.util.Arrays.copyOf(all, 60000), gunzip(f));
		out.write(all, 60000, 40000);
		out.checkpoint();
		assertArrayEquals(all, gunzip(f));
		out.close();
		assertArrayEquals(all, gunzip(f));
	}

	private byte[] gunzip(File f) throws Exception {
		try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(f))) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toByteArray();
		}
	}
}
