/*
 * Binds ControlflowActionPrototype to the element name ControlflowActionPrototype, taking all
 * further mappings from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.ControlflowActionPrototype;

/**
 * Castor descriptor of {@link ControlflowActionPrototype}.
 */
public class ControlflowActionPrototypeDescriptor extends RuleDescriptor {
	public ControlflowActionPrototypeDescriptor() {
		super(ControlflowActionPrototype.class, "ControlflowActionPrototype");
	}
}
