/*
 * Binds StringLengthRule to its element with only the common rule fields from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.StringLengthRule;

/**
 * Castor descriptor of {@link StringLengthRule}.
 */
public class StringLengthRuleDescriptor extends RuleDescriptor {
	public StringLengthRuleDescriptor() {
		super(StringLengthRule.class, "StringLengthRule");
	}
}
