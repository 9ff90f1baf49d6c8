/*
 * Recognises zip archives by their first four bytes and finds an entry by name suffix. The two
 * static helpers are independent of each other, and the private constructor keeps the class from
 * being instantiated.
 */
package com.renriza.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Zip helpers.
 */
public class ZipUtil {

	private ZipUtil() {
	}

	/**
	 * True for a regular file that starts with a zip signature (PK\3\4, or PK\5\6 when empty).
	 */
	public static boolean isZip(File file) {
		// Directories and missing paths fail here, before any stream is opened.
		if (!file.isFile()) {
			return false;
		}
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			// readInt reads big-endian, so the first four bytes are compared in file order. A file
			// shorter than four bytes throws EOFException, which ends as false.
			int magic = in.readInt();
			return magic == 0x504B0304 || magic == 0x504B0506;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * The first entry whose name, without a trailing '/', ends with suffix; else null.
	 */
	public static ZipEntry getEntryEndingWith(ZipFile zip, String suffix) {
		// Entries come in the archive's stored order, so "first" means first in that order.
		Enumeration<? extends ZipEntry> entries = zip.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			String name = entry.getName();
			// Stripping one trailing slash lets a suffix such as "dir" match the directory entry
			// "a/dir/".
			if (name.endsWith("/")) {
				name = name.substring(0, name.length() - 1);
			}
			if (name.endsWith(suffix)) {
				return entry;
			}
		}
		return null;
	}
}
