/*
 * Binds ControlflowStateStrings to its element name and declares no named fields; anyElements()
 * runs after the super call has set up the descriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ControlflowStateStrings;

/**
 * Castor descriptor of {@link ControlflowStateStrings}.
 */
public class ControlflowStateStringsDescriptor extends BaseDescriptor {
	public ControlflowStateStringsDescriptor() {
		super(ControlflowStateStrings.class, "ControlflowStateStrings");
		anyElements();
	}
}
