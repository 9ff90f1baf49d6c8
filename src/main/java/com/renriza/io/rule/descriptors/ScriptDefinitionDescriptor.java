/*
 * Maps ScriptDefinition with no named attributes or children; all its content is left to
 * anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ScriptDefinition;

/**
 * Castor descriptor of {@link ScriptDefinition}.
 */
public class ScriptDefinitionDescriptor extends BaseDescriptor {
	public ScriptDefinitionDescriptor() {
		super(ScriptDefinition.class, "ScriptDefinition");
		anyElements();
	}
}
