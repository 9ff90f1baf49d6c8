/*
 * Binds ScriptedCallGraphRule to its element with only the common rule fields from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.ScriptedCallGraphRule;

/**
 * Castor descriptor of {@link ScriptedCallGraphRule}.
 */
public class ScriptedCallGraphRuleDescriptor extends RuleDescriptor {
	public ScriptedCallGraphRuleDescriptor() {
		super(ScriptedCallGraphRule.class, "ScriptedCallGraphRule");
	}
}
