/*
 * Binds AliasRule to the element name AliasRule, using only what RuleDescriptor maps.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.AliasRule;

/**
 * Castor descriptor of {@link AliasRule}.
 */
public class AliasRuleDescriptor extends RuleDescriptor {
	public AliasRuleDescriptor() {
		super(AliasRule.class, "AliasRule");
	}
}
