/*
 * Maps the Rules element of a RulePack. It groups the rule definitions with their label
 * definitions, descriptions, control-flow state strings, taint flag declarations and descriptions,
 * coverage, notes and scripts, and ends with anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ControlflowStateStrings;
import com.renriza.io.rule.Coverage;
import com.renriza.io.rule.Descriptions;
import com.renriza.io.rule.LabelDefinitions;
import com.renriza.io.rule.RuleDefinitions;
import com.renriza.io.rule.Rules;
import com.renriza.io.rule.Script;
import com.renriza.io.rule.ScriptDefinitions;
import com.renriza.io.rule.TaintFlagDeclarations;
import com.renriza.io.rule.TaintFlagDescriptions;

/**
 * Castor descriptor of {@link Rules}.
 */
public class RulesDescriptor extends BaseDescriptor {
	public RulesDescriptor() {
		super(Rules.class, "Rules");
		attribute("version", String.class);
		element("Notes", String.class, false);
		element("RuleDefinitions", RuleDefinitions.class, false);
		element("LabelDefinitions", LabelDefinitions.class, false);
		element("Descriptions", Descriptions.class, false);
		element("ControlflowStateStrings", ControlflowStateStrings.class, false);
		element("TaintFlagDeclarations", TaintFlagDeclarations.class, false);
		element("TaintFlagDescriptions", TaintFlagDescriptions.class, false);
		element("Coverage", Coverage.class, false);
		// Script is bound twice in this tree: here as repeated children of the Script class with a
		// text body, while RuleDescriptor binds rule-level Script children as plain strings.
		elements("Script", Script.class);
		// Its Script and ScriptDefinition entries are reached through two container levels; see
		// ScriptDefinitionsDescriptor.
		element("ScriptDefinitions", ScriptDefinitions.class, false);
		anyElements();
	}
}
