/*
 * Binds AllocationRule to the element name AllocationRule, adding nothing to RuleDescriptor's
 * mappings.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.AllocationRule;

/**
 * Castor descriptor of {@link AllocationRule}.
 */
public class AllocationRuleDescriptor extends RuleDescriptor {
	public AllocationRuleDescriptor() {
		super(AllocationRule.class, "AllocationRule");
	}
}
