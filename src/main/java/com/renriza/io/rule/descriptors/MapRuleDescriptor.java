/*
 * Adds to the common rule fields for MapRule a language attribute and three repeatable function
 * kinds, each bound to its own class.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.MapRule;
import com.renriza.io.rule.RetrieveFunction;
import com.renriza.io.rule.StoreFunction;
import com.renriza.io.rule.ValuesFunction;
import com.renriza.io.rule.types.LanguageSpecifier;

/**
 * Castor descriptor of {@link MapRule}.
 */
public class MapRuleDescriptor extends RuleDescriptor {
	public MapRuleDescriptor() {
		super(MapRule.class, "MapRule");
		attribute("language", LanguageSpecifier.class);
		elements("StoreFunction", StoreFunction.class);
		elements("RetrieveFunction", RetrieveFunction.class);
		// ValuesFunction has its own descriptor with MapArg and ValuesArg, not the
		// MapFunctionDescriptor base.
		elements("ValuesFunction", ValuesFunction.class);
	}
}
