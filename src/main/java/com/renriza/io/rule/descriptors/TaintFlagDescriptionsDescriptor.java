/*
 * Maps the TaintFlagDescriptions section of Rules with no named attributes or children, leaving
 * its content to anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.TaintFlagDescriptions;

/**
 * Castor descriptor of {@link TaintFlagDescriptions}.
 */
public class TaintFlagDescriptionsDescriptor extends BaseDescriptor {
	public TaintFlagDescriptionsDescriptor() {
		super(TaintFlagDescriptions.class, "TaintFlagDescriptions");
		anyElements();
	}
}
