/*
 * Maps one choice item as an optional Script or ScriptDefinition; because both wrapping levels are
 * containers, these children sit directly inside the ScriptDefinitions element.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Script;
import com.renriza.io.rule.ScriptDefinition;
import com.renriza.io.rule.ScriptDefinitionsChoiceItem;

/**
 * Castor descriptor of {@link ScriptDefinitionsChoiceItem}.
 */
public class ScriptDefinitionsChoiceItemDescriptor extends BaseDescriptor {
	public ScriptDefinitionsChoiceItemDescriptor() {
		super(ScriptDefinitionsChoiceItem.class, "ScriptDefinitionsChoiceItem");
		element("Script", Script.class, false);
		element("ScriptDefinition", ScriptDefinition.class, false);
	}
}
