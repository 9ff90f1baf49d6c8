/*
 * Binds DataflowSourceRule to its element using only the common rule fields from RuleDescriptor,
 * with no category children.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.DataflowSourceRule;

/**
 * Castor descriptor of {@link DataflowSourceRule}.
 */
public class DataflowSourceRuleDescriptor extends RuleDescriptor {
	public DataflowSourceRuleDescriptor() {
		super(DataflowSourceRule.class, "DataflowSourceRule");
	}
}
