/*
 * Maps Script as an element whose whole content is its text body, with no attributes registered.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Script;

/**
 * Castor descriptor of {@link Script}.
 */
public class ScriptDescriptor extends BaseDescriptor {
	public ScriptDescriptor() {
		super(Script.class, "Script");
		text();
	}
}
