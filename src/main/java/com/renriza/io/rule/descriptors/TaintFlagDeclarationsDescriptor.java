/*
 * Maps the TaintFlagDeclarations section of Rules with no named attributes or children, leaving
 * its content to anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.TaintFlagDeclarations;

/**
 * Castor descriptor of {@link TaintFlagDeclarations}.
 */
public class TaintFlagDeclarationsDescriptor extends BaseDescriptor {
	public TaintFlagDeclarationsDescriptor() {
		super(TaintFlagDeclarations.class, "TaintFlagDeclarations");
		anyElements();
	}
}
