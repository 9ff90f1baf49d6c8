/*
 * Converts an int to its four bytes, least significant first.
 */
package com.renriza.util;

/**
 * Number helpers.
 */
public class NumberUtil {

	private NumberUtil() {
	}

	/**
	 * The four bytes of value, low byte first (the order of the gzip trailer).
	 */
	public static byte[] intToByteArray(int value) {
		// Example: 0x12345678 gives the bytes 0x78, 0x56, 0x34, 0x12.
		return new byte[] { (byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24) };
	}
}
