/*
 * Binds CodeLibraries to its element name, then calls anyElements() on the descriptor that the
 * super call set up.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.CodeLibraries;

/**
 * Castor descriptor of {@link CodeLibraries}.
 */
public class CodeLibrariesDescriptor extends BaseDescriptor {
	public CodeLibrariesDescriptor() {
		super(CodeLibraries.class, "CodeLibraries");
		anyElements();
	}
}
