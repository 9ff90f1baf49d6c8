/*
 * Binds DataflowPassthroughRule to the element name DataflowPassthroughRule, relying wholly on
 * RuleDescriptor for its mappings.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.DataflowPassthroughRule;

/**
 * Castor descriptor of {@link DataflowPassthroughRule}.
 */
public class DataflowPassthroughRuleDescriptor extends RuleDescriptor {
	public DataflowPassthroughRuleDescriptor() {
		super(DataflowPassthroughRule.class, "DataflowPassthroughRule");
	}
}
