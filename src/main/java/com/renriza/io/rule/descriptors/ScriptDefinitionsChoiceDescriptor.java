/*
 * Maps ScriptDefinitionsChoice, the middle level between ScriptDefinitions and the individual
 * Script or ScriptDefinition entries.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ScriptDefinitionsChoice;
import com.renriza.io.rule.ScriptDefinitionsChoiceItem;

import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor descriptor of {@link ScriptDefinitionsChoice}.
 */
public class ScriptDefinitionsChoiceDescriptor extends BaseDescriptor {
	public ScriptDefinitionsChoiceDescriptor() {
		super(ScriptDefinitionsChoice.class, "ScriptDefinitionsChoice");
		// A container: its children appear directly inside this element.
		XMLFieldDescriptorImpl desc = elements("ScriptDefinitionsChoiceItem", ScriptDefinitionsChoiceItem.class);
		desc.setContainer(true);
		// Setting the item descriptor on the field makes each repeated item read by
		// ScriptDefinitionsChoiceItemDescriptor, which accepts either a Script or a
		// ScriptDefinition.
		desc.setClassDescriptor(new ScriptDefinitionsChoiceItemDescriptor());
	}
}
