/*
 * Computes HMAC-SHA256 signatures with a fixed built-in key, either while bytes are written
 * through GeneratingOutputStream or by reading a stream in verify. Each call to newMac builds a
 * separate Mac, so signers and verifiers share no state. To sign, write the entry through the
 * stream, then call getHmac.
 */
package com.renriza.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs and verifies archive entries (FVDL, rules) with an HMAC over the entry's bytes. The key
 * is this project's own, so only signatures made by this code verify.
 */
public class FVDLSignatureUtil
{
	private static final String ALGORITHM = "HmacSHA256";
	private static final byte[] KEY = "com.renriza.fvdl.signature".getBytes(StandardCharsets.UTF_8);

	private FVDLSignatureUtil()
	{
	}

	private static Mac newMac()
	{
		try
		{
			Mac mac = Mac.getInstance(ALGORITHM);
			mac.init(new SecretKeySpec(KEY, ALGORITHM));
			return mac;
		}
		catch (GeneralSecurityException e)
		{
			// HmacSHA256 is a standard algorithm that every Java platform must provide, so a
			// failure here is treated as an unchecked error.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Wraps out: every byte written passes on to out and into the HMAC.
	 */
	public static GeneratingOutputStream getHmacOutputStream(OutputStream out)
	{
		return new GeneratingOutputStream(out);
	}

	/**
	 * True when sig holds the HMAC of all the bytes of data.
	 */
	public static boolean verify(InputStream data, InputStream sig) throws IOException
	{
		Mac mac = newMac();
		byte[] buf = new byte[8192];
		int n;
		// data is read to its end, and neither stream is closed.
		while ((n = data.read(buf)) >= 0)
		{
			mac.update(buf, 0, n);
		}
		// isEqual compares every byte wherever the first difference is, and returns false when sig
		// has a different length.
		return MessageDigest.isEqual(mac.doFinal(), sig.readAllBytes());
	}

	public static class GeneratingOutputStream extends FilterOutputStream
	{
		private final Mac mac = newMac();

		GeneratingOutputStream(OutputStream out)
		{
			super(out);
		}

		public void write(int b) throws IOException
		{
			// The byte goes to out before the HMAC update, so a failed write leaves the HMAC
			// without that byte.
			out.write(b);
			mac.update((byte) b);
		}

		/**
		 * Overridden because the default array write of FilterOutputStream goes byte by byte
		 * through write(int).
		 */
		public void write(byte[] b, int off, int len) throws IOException
		{
			out.write(b, off, len);
			mac.update(b, off, len);
		}

		/**
		 * The HMAC of the bytes written so far; the stream starts a new HMAC after it.
		 */
		public byte[] getHmac()
		{
			// Mac.doFinal resets the Mac, so a second call covers only the bytes written after the
			// first.
			return mac.doFinal();
		}
	}
}
