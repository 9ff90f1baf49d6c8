/*
 * Static helpers for closing, creating directories, copying streams and reading a Reader into a
 * buffer. copy(File, File) builds on mkdirs and on the stream copy with closing turned on. close
 * returns its error instead of throwing it, so a close failure never hides an earlier exception.
 */
package com.renriza.util;

import com.renriza.messaging.MessageManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/**
 * File and stream helpers.
 */
public class FileUtil {

	private FileUtil() {
	}

	/**
	 * Closes c if it is not null; returns the exception the close threw, or null.
	 */
	public static IOException close(Closeable c) {
		if (c == null) {
			return null;
		}
		try {
			c.close();
			return null;
		} catch (IOException e) {
			// Returning the exception rather than throwing it lets callers use this in finally
			// blocks without masking an exception already in flight.
			return e;
		}
	}

	/**
	 * Closes c again in a finally block after an explicit close; errors are ignored.
	 */
	public static void closeAgain(Closeable c) {
		close(c);
	}

	/**
	 * True if dir is a directory afterwards, including when it already was one.
	 */
	public static boolean mkdirs(File dir) {
		// The last isDirectory covers mkdirs returning false because another process or thread
		// created the directory in the meantime. A null dir counts as success.
		return dir == null || dir.isDirectory() || dir.mkdirs() || dir.isDirectory();
	}

	public static void ensurePathExists(String path) {
		if (!mkdirs(new File(path))) {
			MessageManager.log("Unable to create directory " + path);
		}
	}

	public static void copy(InputStream in, OutputStream out, boolean closeStreams) throws IOException {
		try {
			byte[] buf = new byte[8192];
			int n;
			// read returns -1 only at end of stream; a read of 0 bytes just loops again.
			while ((n = in.read(buf)) >= 0) {
				out.write(buf, 0, n);
			}
			out.flush();
		} finally {
			// Close errors are dropped here, so an exception from the copy itself is the one that
			// propagates.
			if (closeStreams) {
				close(in);
				close(out);
			}
		}
	}

	public static void copy(File src, File dst) throws IOException {
		// getAbsoluteFile makes sure a bare file name still has a parent directory to create.
		mkdirs(dst.getAbsoluteFile().getParentFile());
		copy(new FileInputStream(src), new FileOutputStream(dst), true);
	}

	/**
	 * The reader is read to its end and left open.
	 */
	public static StringBuffer loadFileAsStringBuffer(Reader reader) throws IOException {
		StringBuffer buf = new StringBuffer();
		char[] chars = new char[8192];
		int n;
		while ((n = reader.read(chars)) >= 0) {
			buf.append(chars, 0, n);
		}
		return buf;
	}
}
