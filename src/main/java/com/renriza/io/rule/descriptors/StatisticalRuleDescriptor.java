package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.Negative;
import com.renriza.io.rule.Positive;
import com.renriza.io.rule.StatisticalRule;
import com.renriza.io.rule.types.LanguageSpecifier;

/**
 * Castor descriptor of {@link StatisticalRule}.
 */
public class StatisticalRuleDescriptor extends RuleDescriptor {
	public StatisticalRuleDescriptor() {
		super(StatisticalRule.class, "StatisticalRule");
		attribute("language", LanguageSpecifier.class);
		attribute("type", String.class);
		attribute("mintotal", long.class);
		attribute("minratio", float.class);
		element("Positive", Positive.class, false);
		element("Negative", Negative.class, false);
	}
}
