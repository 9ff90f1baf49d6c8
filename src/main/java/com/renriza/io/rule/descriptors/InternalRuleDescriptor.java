package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.InternalRule;

/**
 * Castor descriptor of {@link InternalRule}.
 */
public class InternalRuleDescriptor extends RuleDescriptor {
	public InternalRuleDescriptor() {
		super(InternalRule.class, "InternalRule");
	}
}
