/*
 * Adds three things to the common rule fields for InputSetRule: a language attribute typed as
 * LanguageSpecifier, an optional FunctionIdentifier child, and string InputFile and Arg children.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.FunctionIdentifier;
import com.renriza.io.rule.InputSetRule;
import com.renriza.io.rule.types.LanguageSpecifier;

/**
 * Castor descriptor of {@link InputSetRule}.
 */
public class InputSetRuleDescriptor extends RuleDescriptor {
	public InputSetRuleDescriptor() {
		super(InputSetRule.class, "InputSetRule");
		attribute("language", LanguageSpecifier.class);
		element("FunctionIdentifier", FunctionIdentifier.class, false);
		element("InputFile", String.class, false);
		element("Arg", String.class, false);
	}
}
