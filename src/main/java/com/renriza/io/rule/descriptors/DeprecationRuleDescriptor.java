/*
 * Binds DeprecationRule to its element with only the common rule fields; LabelDefinitions and
 * RuleDefinitions both list this class.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.DeprecationRule;

/**
 * Castor descriptor of {@link DeprecationRule}.
 */
public class DeprecationRuleDescriptor extends RuleDescriptor {
	public DeprecationRuleDescriptor() {
		super(DeprecationRule.class, "DeprecationRule");
	}
}
