/*
 * Binds InternalRule with the common rule fields plus the vulnerability category children.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.InternalRule;

/**
 * Castor descriptor of {@link InternalRule}.
 */
public class InternalRuleDescriptor extends VulnRuleDescriptor {
	public InternalRuleDescriptor() {
		super(InternalRule.class, "InternalRule");
	}
}
