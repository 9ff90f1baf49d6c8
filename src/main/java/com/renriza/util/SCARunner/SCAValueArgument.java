/*
 * A two-token argument: addToCommand adds the flag and then its value as separate list entries, so
 * a value containing spaces stays one token.
 */
package com.renriza.util.SCARunner;

import java.util.List;

/**
 * A flag followed by its value, such as -f out.fpr.
 */
public class SCAValueArgument extends SCAArgument {
	public SCAValueArgument(String flag, String value) {
		super(flag, value);
	}

	public void addToCommand(List<String> cmd) {
		cmd.add(flag);
		cmd.add(value);
	}
}
