/*
 * Maps ExtendedCodeLibraries from RulePack with no named attributes or children; all its content
 * goes through anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ExtendedCodeLibraries;

/**
 * Castor descriptor of {@link ExtendedCodeLibraries}.
 */
public class ExtendedCodeLibrariesDescriptor extends BaseDescriptor {
	public ExtendedCodeLibrariesDescriptor() {
		super(ExtendedCodeLibraries.class, "ExtendedCodeLibraries");
		anyElements();
	}
}
