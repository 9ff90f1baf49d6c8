package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.SemanticRule;

/**
 * Castor descriptor of {@link SemanticRule}.
 */
public class SemanticRuleDescriptor extends RuleDescriptor {
	public SemanticRuleDescriptor() {
		super(SemanticRule.class, "SemanticRule");
	}
}
