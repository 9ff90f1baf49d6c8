/*
 * Binds ResultFilterRule to its element with only the common rule fields from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.ResultFilterRule;

/**
 * Castor descriptor of {@link ResultFilterRule}.
 */
public class ResultFilterRuleDescriptor extends RuleDescriptor {
	public ResultFilterRuleDescriptor() {
		super(ResultFilterRule.class, "ResultFilterRule");
	}
}
