package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.ControlflowRule;

/**
 * Castor descriptor of {@link ControlflowRule}.
 */
public class ControlflowRuleDescriptor extends RuleDescriptor {
	public ControlflowRuleDescriptor() {
		super(ControlflowRule.class, "ControlflowRule");
	}
}
