/*
 * Binds GlobalFieldRule to its element with only the common rule fields from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.GlobalFieldRule;

/**
 * Castor descriptor of {@link GlobalFieldRule}.
 */
public class GlobalFieldRuleDescriptor extends RuleDescriptor {
	public GlobalFieldRuleDescriptor() {
		super(GlobalFieldRule.class, "GlobalFieldRule");
	}
}
