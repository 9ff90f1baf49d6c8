/*
 * Binds CharacterizationRule to the element name CharacterizationRule; every mapping beyond the
 * name comes from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.CharacterizationRule;

/**
 * Castor descriptor of {@link CharacterizationRule}.
 */
public class CharacterizationRuleDescriptor extends RuleDescriptor {
	public CharacterizationRuleDescriptor() {
		super(CharacterizationRule.class, "CharacterizationRule");
	}
}
