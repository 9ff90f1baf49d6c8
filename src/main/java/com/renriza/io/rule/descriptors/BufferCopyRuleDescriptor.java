/*
 * Binds BufferCopyRule to the element name BufferCopyRule, adding nothing to RuleDescriptor's
 * mappings.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.BufferCopyRule;

/**
 * Castor descriptor of {@link BufferCopyRule}.
 */
public class BufferCopyRuleDescriptor extends RuleDescriptor {
	public BufferCopyRuleDescriptor() {
		super(BufferCopyRule.class, "BufferCopyRule");
	}
}
