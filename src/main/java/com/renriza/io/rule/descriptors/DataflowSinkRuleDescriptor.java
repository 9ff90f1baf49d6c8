package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.DataflowSinkRule;

/**
 * Castor descriptor of {@link DataflowSinkRule}.
 */
public class DataflowSinkRuleDescriptor extends RuleDescriptor {
	public DataflowSinkRuleDescriptor() {
		super(DataflowSinkRule.class, "DataflowSinkRule");
	}
}
