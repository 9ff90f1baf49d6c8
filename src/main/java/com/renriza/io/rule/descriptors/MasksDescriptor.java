/*
 * Maps Masks with a revision string attribute; all its child content is left to anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Masks;

/**
 * Castor descriptor of {@link Masks}.
 */
public class MasksDescriptor extends BaseDescriptor {
	public MasksDescriptor() {
		super(Masks.class, "Masks");
		attribute("revision", String.class);
		anyElements();
	}
}
