/*
 * A single-token argument: the value is always null, so addToCommand adds only the flag.
 */
package com.renriza.util.SCARunner;

import java.util.List;

/**
 * An argument that is a flag alone, such as -version.
 */
public class SCAFlagArgument extends SCAArgument {
	public SCAFlagArgument(String flag) {
		super(flag, null);
	}

	public void addToCommand(List<String> cmd) {
		cmd.add(flag);
	}
}
