/*
 * Binds DataflowCleanseRule to the element name DataflowCleanseRule, relying wholly on
 * RuleDescriptor for its mappings.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.DataflowCleanseRule;

/**
 * Castor descriptor of {@link DataflowCleanseRule}.
 */
public class DataflowCleanseRuleDescriptor extends RuleDescriptor {
	public DataflowCleanseRuleDescriptor() {
		super(DataflowCleanseRule.class, "DataflowCleanseRule");
	}
}
