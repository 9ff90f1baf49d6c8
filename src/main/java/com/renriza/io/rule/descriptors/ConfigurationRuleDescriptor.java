package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.ConfigurationRule;

/**
 * Castor descriptor of {@link ConfigurationRule}.
 */
public class ConfigurationRuleDescriptor extends RuleDescriptor {
	public ConfigurationRuleDescriptor() {
		super(ConfigurationRule.class, "ConfigurationRule");
	}
}
