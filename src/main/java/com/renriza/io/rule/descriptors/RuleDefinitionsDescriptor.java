/*
 * Maps the RuleDefinitions section of Rules, the list that holds the rule entries themselves. Each
 * kind is registered under its own repeatable child name and bound to its own rule class, so the
 * element name alone decides which class a child becomes. The rule classes differ in base: some
 * descriptors extend VulnRuleDescriptor and carry category children, others only RuleDescriptor.
 * After all the named kinds, anyElements() is registered as well.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.AliasRule;
import com.renriza.io.rule.AllocationRule;
import com.renriza.io.rule.BufferCopyRule;
import com.renriza.io.rule.CharacterizationRule;
import com.renriza.io.rule.ConfigurationRule;
import com.renriza.io.rule.ContentRule;
import com.renriza.io.rule.ControlflowActionPrototype;
import com.renriza.io.rule.ControlflowRule;
import com.renriza.io.rule.ControlflowTransition;
import com.renriza.io.rule.CustomDescriptionRule;
import com.renriza.io.rule.DataflowCleanseRule;
import com.renriza.io.rule.DataflowEntryPointRule;
import com.renriza.io.rule.DataflowPassthroughRule;
import com.renriza.io.rule.DataflowSinkRule;
import com.renriza.io.rule.DataflowSourceRule;
import com.renriza.io.rule.DeprecationRule;
import com.renriza.io.rule.GlobalClassRule;
import com.renriza.io.rule.GlobalFieldRule;
import com.renriza.io.rule.InputSetRule;
import com.renriza.io.rule.InternalRule;
import com.renriza.io.rule.MapRule;
import com.renriza.io.rule.NonReturningRule;
import com.renriza.io.rule.ResultFilterRule;
import com.renriza.io.rule.RuleDefinitions;
import com.renriza.io.rule.ScriptedCallGraphRule;
import com.renriza.io.rule.SemanticRule;
import com.renriza.io.rule.StatisticalRule;
import com.renriza.io.rule.StringLengthRule;
import com.renriza.io.rule.StructuralRule;
import com.renriza.io.rule.SuppressionRule;

/**
 * Castor descriptor of {@link RuleDefinitions}.
 */
public class RuleDefinitionsDescriptor extends BaseDescriptor {
	public RuleDefinitionsDescriptor() {
		super(RuleDefinitions.class, "RuleDefinitions");
		// Each call pairs one XML name with one model class; a new rule kind needs another call
		// here and, like the existing kinds, a descriptor class of its own.
		elements("DataflowSourceRule", DataflowSourceRule.class);
		elements("DataflowEntryPointRule", DataflowEntryPointRule.class);
		elements("DataflowPassthroughRule", DataflowPassthroughRule.class);
		elements("DataflowSinkRule", DataflowSinkRule.class);
		elements("DataflowCleanseRule", DataflowCleanseRule.class);
		elements("SemanticRule", SemanticRule.class);
		elements("ControlflowRule", ControlflowRule.class);
		// ControlflowTransition and ControlflowActionPrototype are accepted in this same list
		// alongside the rule kinds.
		elements("ControlflowTransition", ControlflowTransition.class);
		elements("StructuralRule", StructuralRule.class);
		elements("ConfigurationRule", ConfigurationRule.class);
		elements("ContentRule", ContentRule.class);
		elements("StatisticalRule", StatisticalRule.class);
		elements("InternalRule", InternalRule.class);
		elements("InputSetRule", InputSetRule.class);
		elements("BufferCopyRule", BufferCopyRule.class);
		elements("AllocationRule", AllocationRule.class);
		elements("StringLengthRule", StringLengthRule.class);
		elements("NonReturningRule", NonReturningRule.class);
		elements("AliasRule", AliasRule.class);
		elements("MapRule", MapRule.class);
		// These three classes are also accepted under LabelDefinitions; both lists bind the same
		// classes to the same names.
		elements("DeprecationRule", DeprecationRule.class);
		elements("SuppressionRule", SuppressionRule.class);
		elements("CharacterizationRule", CharacterizationRule.class);
		elements("ControlflowActionPrototype", ControlflowActionPrototype.class);
		elements("GlobalFieldRule", GlobalFieldRule.class);
		elements("GlobalClassRule", GlobalClassRule.class);
		elements("ResultFilterRule", ResultFilterRule.class);
		elements("CustomDescriptionRule", CustomDescriptionRule.class);
		elements("ScriptedCallGraphRule", ScriptedCallGraphRule.class);
		// Unlike LabelDefinitionsDescriptor, this list also calls anyElements(), so its content is
		// not limited to the named kinds above.
		anyElements();
	}
}
