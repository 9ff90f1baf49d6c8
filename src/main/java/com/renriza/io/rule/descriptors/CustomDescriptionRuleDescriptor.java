/*
 * Binds CustomDescriptionRule to its element name and adds two child mappings on top of
 * RuleDescriptor's: RuleMatch through elements and Description through element.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.CustomDescriptionRule;
import com.renriza.io.rule.Description;
import com.renriza.io.rule.RuleMatch;

/**
 * Castor descriptor of {@link CustomDescriptionRule}.
 */
public class CustomDescriptionRuleDescriptor extends RuleDescriptor {
	public CustomDescriptionRuleDescriptor() {
		super(CustomDescriptionRule.class, "CustomDescriptionRule");
		elements("RuleMatch", RuleMatch.class);
		element("Description", Description.class, false);
	}
}
