/*
 * Maps FunctionIdentifier, used by InputSetRule, with no named fields; its content goes through
 * anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.FunctionIdentifier;

/**
 * Castor descriptor of {@link FunctionIdentifier}.
 */
public class FunctionIdentifierDescriptor extends BaseDescriptor {
	public FunctionIdentifierDescriptor() {
		super(FunctionIdentifier.class, "FunctionIdentifier");
		anyElements();
	}
}
