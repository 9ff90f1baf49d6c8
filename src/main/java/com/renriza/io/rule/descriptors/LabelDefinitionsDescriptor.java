/*
 * Maps LabelDefinitions as a container limited to three repeatable rule kinds. The
 * DeprecationRule, SuppressionRule and CharacterizationRule classes are also listed in
 * RuleDefinitionsDescriptor, so either section can hold them.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.CharacterizationRule;
import com.renriza.io.rule.DeprecationRule;
import com.renriza.io.rule.LabelDefinitions;
import com.renriza.io.rule.SuppressionRule;

/**
 * Castor descriptor of {@link LabelDefinitions}.
 */
public class LabelDefinitionsDescriptor extends BaseDescriptor {
	public LabelDefinitionsDescriptor() {
		super(LabelDefinitions.class, "LabelDefinitions");
		elements("DeprecationRule", DeprecationRule.class);
		elements("SuppressionRule", SuppressionRule.class);
		elements("CharacterizationRule", CharacterizationRule.class);
	}
}
