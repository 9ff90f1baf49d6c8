/*
 * Maps the top RulePack element. It holds string identity fields such as RulePackID, SKU, Name,
 * Version, Language and Locale, a boolean Activated child, and single sections for Rules, Masks
 * and the three library lists. Description here is a plain string child, unlike the structured
 * Description that DescriptionDescriptor maps inside Descriptions.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.CodeLibraries;
import com.renriza.io.rule.ExtendedCodeLibraries;
import com.renriza.io.rule.Masks;
import com.renriza.io.rule.ResolutionLibraries;
import com.renriza.io.rule.RulePack;
import com.renriza.io.rule.Rules;

/**
 * Castor descriptor of {@link RulePack}.
 */
public class RulePackDescriptor extends BaseDescriptor {
	public RulePackDescriptor() {
		super(RulePack.class, "RulePack");
		element("RulePackID", String.class, false);
		element("SKU", String.class, false);
		element("Name", String.class, false);
		element("Activated", boolean.class, false);
		element("Version", String.class, false);
		element("Language", String.class, false);
		element("Description", String.class, false);
		element("Locale", String.class, false);
		element("Rules", Rules.class, false);
		element("Masks", Masks.class, false);
		element("CodeLibraries", CodeLibraries.class, false);
		element("ExtendedCodeLibraries", ExtendedCodeLibraries.class, false);
		element("ResolutionLibraries", ResolutionLibraries.class, false);
	}
}
