/*
 * Binds Negative as a list of RuleRef children, StatisticalRule's counterpart to Positive.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.Negative;

/**
 * Castor descriptor of {@link Negative}.
 */
public class NegativeDescriptor extends RuleListDescriptor {
	public NegativeDescriptor() {
		super(Negative.class, "Negative");
	}
}
