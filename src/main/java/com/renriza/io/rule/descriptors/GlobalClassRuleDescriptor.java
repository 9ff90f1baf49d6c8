/*
 * Binds GlobalClassRule to its element with only the common rule fields from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.GlobalClassRule;

/**
 * Castor descriptor of {@link GlobalClassRule}.
 */
public class GlobalClassRuleDescriptor extends RuleDescriptor {
	public GlobalClassRuleDescriptor() {
		super(GlobalClassRule.class, "GlobalClassRule");
	}
}
