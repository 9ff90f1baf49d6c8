/*
 * A null-safe equality check: two nulls are equal, and otherwise a's equals decides.
 */
package com.renriza.util;

/**
 * General helpers.
 */
public class Util {

	private Util() {
	}

	/**
	 * Null-safe equality.
	 */
	public static boolean eq(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
