/*
 * Binds SuppressionRule with only the common rule fields; LabelDefinitions and RuleDefinitions
 * both accept it.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.SuppressionRule;

/**
 * Castor descriptor of {@link SuppressionRule}.
 */
public class SuppressionRuleDescriptor extends RuleDescriptor {
	public SuppressionRuleDescriptor() {
		super(SuppressionRule.class, "SuppressionRule");
	}
}
