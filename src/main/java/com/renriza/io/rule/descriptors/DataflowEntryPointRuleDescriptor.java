/*
 * Binds DataflowEntryPointRule to the element name DataflowEntryPointRule, relying wholly on
 * RuleDescriptor for its mappings.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.DataflowEntryPointRule;

/**
 * Castor descriptor of {@link DataflowEntryPointRule}.
 */
public class DataflowEntryPointRuleDescriptor extends RuleDescriptor {
	public DataflowEntryPointRuleDescriptor() {
		super(DataflowEntryPointRule.class, "DataflowEntryPointRule");
	}
}
