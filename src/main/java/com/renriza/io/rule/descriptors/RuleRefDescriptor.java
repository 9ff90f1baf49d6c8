/*
 * Maps RuleRef, the entry type of the Positive and Negative lists, with a single id string
 * attribute.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.RuleRef;

/**
 * Castor descriptor of {@link RuleRef}.
 */
public class RuleRefDescriptor extends BaseDescriptor {
	public RuleRefDescriptor() {
		super(RuleRef.class, "RuleRef");
		attribute("id", String.class);
	}
}
