/*
 * Binds Explanation to its element with the shared text-section attributes and body.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.Explanation;

/**
 * Castor descriptor of {@link Explanation}.
 */
public class ExplanationDescriptor extends DescriptionTextElementDescriptor {
	public ExplanationDescriptor() {
		super(Explanation.class, "Explanation");
	}
}
