/*
 * Maps FunctionIdentifierType to its element with no named attributes or children, leaving all of
 * its content to anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.FunctionIdentifierType;

/**
 * Castor descriptor of {@link FunctionIdentifierType}.
 */
public class FunctionIdentifierTypeDescriptor extends BaseDescriptor {
	public FunctionIdentifierTypeDescriptor() {
		super(FunctionIdentifierType.class, "FunctionIdentifierType");
		anyElements();
	}
}
