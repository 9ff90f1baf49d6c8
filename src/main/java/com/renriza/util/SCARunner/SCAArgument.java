/*
 * The base of the command-line argument types; each subclass decides how many tokens its argument
 * adds to the command. The flag-based equals and hashCode let a collection hold one entry per
 * flag, except that the multi-flags may repeat with different values.
 */
package com.renriza.util.SCARunner;

import java.util.List;

/**
 * One argument of an SCA command line. Two arguments match when they have the same flag; for the
 * flags ScanSpecification.getMultiFlags() names, the value must match too.
 */
public abstract class SCAArgument {
	protected String flag;
	protected String value;

	protected SCAArgument(String flag, String value) {
		this.flag = flag;
		this.value = value;
	}

	public String getFlag() {
		return flag;
	}

	/**
	 * Appends the tokens of this argument to the command.
	 */
	public abstract void addToCommand(List<String> cmd);

	public boolean equals(Object o) {
		if (!(o instanceof SCAArgument))
			return false;
		SCAArgument other = (SCAArgument) o;
		if (!flag.equals(other.flag))
			return false;
		return !ScanSpecification.getMultiFlags().contains(flag)
				|| (value == null ? other.value == null : value.equals(other.value));
	}

	public int hashCode() {
		// Hashing only the flag keeps equal arguments in the same bucket even when their values
		// differ.
		return flag.hashCode();
	}
}
