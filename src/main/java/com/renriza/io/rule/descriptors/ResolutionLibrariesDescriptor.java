/*
 * Maps the ResolutionLibraries section of a RulePack as a list of ResolutionLibrary children, each
 * read by ResolutionLibraryDescriptor, with no attributes of its own.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ResolutionLibraries;
import com.renriza.io.rule.ResolutionLibrary;

/**
 * Castor descriptor of {@link ResolutionLibraries}.
 */
public class ResolutionLibrariesDescriptor extends BaseDescriptor {
	public ResolutionLibrariesDescriptor() {
		super(ResolutionLibraries.class, "ResolutionLibraries");
		elements("ResolutionLibrary", ResolutionLibrary.class);
	}
}
