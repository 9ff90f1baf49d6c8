/*
 * Maps References, the reference section of a Description, with id and ref string attributes and
 * any number of Reference children.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Reference;
import com.renriza.io.rule.References;

/**
 * Castor descriptor of {@link References}.
 */
public class ReferencesDescriptor extends BaseDescriptor {
	public ReferencesDescriptor() {
		super(References.class, "References");
		attribute("id", String.class);
		attribute("ref", String.class);
		elements("Reference", Reference.class);
	}
}
