package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.StructuralRule;

/**
 * Castor descriptor of {@link StructuralRule}.
 */
public class StructuralRuleDescriptor extends RuleDescriptor {
	public StructuralRuleDescriptor() {
		super(StructuralRule.class, "StructuralRule");
	}
}
