/*
 * Maps ScriptDefinitions as a wrapper around one ScriptDefinitionsChoice field.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ScriptDefinitions;
import com.renriza.io.rule.ScriptDefinitionsChoice;

import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor descriptor of {@link ScriptDefinitions}.
 */
public class ScriptDefinitionsDescriptor extends BaseDescriptor {
	public ScriptDefinitionsDescriptor() {
		super(ScriptDefinitions.class, "ScriptDefinitions");
		// A container: its children appear directly inside this element.
		XMLFieldDescriptorImpl desc = element("ScriptDefinitionsChoice", ScriptDefinitionsChoice.class, false);
		desc.setContainer(true);
		// This call links ScriptDefinitions to the choice level; each level creates its own child
		// descriptor instance, so the three descriptors form a fixed chain.
		desc.setClassDescriptor(new ScriptDefinitionsChoiceDescriptor());
	}
}
