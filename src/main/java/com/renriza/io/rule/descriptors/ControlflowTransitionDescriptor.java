/*
 * Binds ControlflowTransition to the element name ControlflowTransition, with RuleDescriptor's
 * mappings and nothing more.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.ControlflowTransition;

/**
 * Castor descriptor of {@link ControlflowTransition}.
 */
public class ControlflowTransitionDescriptor extends RuleDescriptor {
	public ControlflowTransitionDescriptor() {
		super(ControlflowTransition.class, "ControlflowTransition");
	}
}
