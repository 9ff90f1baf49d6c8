/*
 * Maps one ResolutionLibrary entry with no named attributes or children; its content goes through
 * anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ResolutionLibrary;

/**
 * Castor descriptor of {@link ResolutionLibrary}.
 */
public class ResolutionLibraryDescriptor extends BaseDescriptor {
	public ResolutionLibraryDescriptor() {
		super(ResolutionLibrary.class, "ResolutionLibrary");
		anyElements();
	}
}
