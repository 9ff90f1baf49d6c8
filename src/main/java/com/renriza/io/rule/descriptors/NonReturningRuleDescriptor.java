/*
 * Binds NonReturningRule to its element with only the common rule fields from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.NonReturningRule;

/**
 * Castor descriptor of {@link NonReturningRule}.
 */
public class NonReturningRuleDescriptor extends RuleDescriptor {
	public NonReturningRuleDescriptor() {
		super(NonReturningRule.class, "NonReturningRule");
	}
}
