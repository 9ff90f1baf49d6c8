package com.renriza.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Compresses and encrypts data in the project's own container format:
 * <ol>
 * <li>the magic bytes "RZC1";</li>
 * <li>the header block: its length as a 4-byte int, then a Properties file (ISO-8859-1), empty
 * when there are no headers;</li>
 * <li>a 16-byte IV, then the deflated data encrypted with AES/CBC/PKCS5Padding.</li>
 * </ol>
 * A null key means the built-in key.
 */
public class CryptoUtil {
	private static final byte[] MAGIC = { 'R', 'Z', 'C', '1' };
	private static final String CIPHER = "AES/CBC/PKCS5Padding";
	private static final Key BUILT_IN_KEY = new SecretKeySpec(
			"Renriza-Containr".getBytes(StandardCharsets.US_ASCII), "AES");

	private CryptoUtil() {
	}

	/**
	 * Writes the container for the data read from in to out. Neither stream is closed.
	 *
	 * @param key     null for the built-in key
	 * @param headers written in clear in the header block, may be null
	 */
	public static void encryptAndCompress(InputStream in, OutputStream out, Key key, Properties headers)
			throws IOException {
		ByteArrayOutputStream headerBytes = new ByteArrayOutputStream();
		if (headers != null)
			headers.store(headerBytes, null);
		DataOutputStream data = new DataOutputStream(out);
		data.write(MAGIC);
		data.writeInt(headerBytes.size());
		headerBytes.writeTo(data);
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		data.write(iv);
		ByteArrayOutputStream plain = new ByteArrayOutputStream();
		DeflaterOutputStream deflater = new DeflaterOutputStream(plain);
		FileUtil.copy(in, deflater, false);
		deflater.close();
		data.write(crypt(Cipher.ENCRYPT_MODE, key, iv, plain.toByteArray()));
		data.flush();
	}

	/**
	 * Reads a container written by encryptAndCompress, skipping its headers. The stream is read to its end.
	 *
	 * @param key null for the built-in key
	 * @return the decrypted and decompressed data
	 * @throws IOException when the stream is not such a container
	 */
	public static InputStream decryptCompressed(InputStream in, Key key) throws IOException {
		DataInputStream data = new DataInputStream(in);
		byte[] magic = new byte[MAGIC.length];
		data.readFully(magic);
		int headerLength = data.readInt();
		if (!Arrays.equals(magic, MAGIC) || headerLength < 0)
			throw new IOException("Not an encrypted container");
		data.readFully(new byte[headerLength]);
		byte[] iv = new byte[16];
		data.readFully(iv);
		return new InflaterInputStream(new ByteArrayInputStream(crypt(Cipher.DECRYPT_MODE, key, iv, data.readAllBytes())));
	}

	private static byte[] crypt(int mode, Key key, byte[] iv, byte[] input) throws IOException {
		try {
			Cipher cipher = Cipher.getInstance(CIPHER);
			cipher.init(mode, key == null ? BUILT_IN_KEY : key, new IvParameterSpec(iv));
			return cipher.doFinal(input);
		} catch (GeneralSecurityException e) {
			throw new IOException("Encrypted data is invalid: " + e.getMessage(), e);
		}
	}

}
