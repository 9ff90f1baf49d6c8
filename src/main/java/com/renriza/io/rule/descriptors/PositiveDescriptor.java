/*
 * Binds Positive as a list of RuleRef children, used by StatisticalRule with Negative.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.Positive;

/**
 * Castor descriptor of {@link Positive}.
 */
public class PositiveDescriptor extends RuleListDescriptor {
	public PositiveDescriptor() {
		super(Positive.class, "Positive");
	}
}
