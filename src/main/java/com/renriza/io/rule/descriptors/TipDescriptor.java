/*
 * Binds one Tip, the repeated child of Tips, with the shared text-section fields.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.Tip;

/**
 * Castor descriptor of {@link Tip}.
 */
public class TipDescriptor extends DescriptionTextElementDescriptor {
	public TipDescriptor() {
		super(Tip.class, "Tip");
	}
}
