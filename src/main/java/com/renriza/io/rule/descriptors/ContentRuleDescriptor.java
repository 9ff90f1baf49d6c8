/*
 * Hands RuleDescriptor the ContentRule class together with the name "ContentRule", adding nothing
 * else.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.ContentRule;

/**
 * Castor descriptor of {@link ContentRule}.
 */
public class ContentRuleDescriptor extends RuleDescriptor {
	public ContentRuleDescriptor() {
		super(ContentRule.class, "ContentRule");
	}
}
