/*
 * Maps one Reference inside References using only id and ref string attributes; no children or
 * text are registered.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Reference;

/**
 * Castor descriptor of {@link Reference}.
 */
public class ReferenceDescriptor extends BaseDescriptor {
	public ReferenceDescriptor() {
		super(Reference.class, "Reference");
		attribute("id", String.class);
		attribute("ref", String.class);
	}
}
