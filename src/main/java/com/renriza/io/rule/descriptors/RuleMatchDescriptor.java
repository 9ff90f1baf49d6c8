/*
 * Maps RuleMatch with no named attributes or children; all its content is left to anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.RuleMatch;

/**
 * Castor descriptor of {@link RuleMatch}.
 */
public class RuleMatchDescriptor extends BaseDescriptor {
	public RuleMatchDescriptor() {
		super(RuleMatch.class, "RuleMatch");
		anyElements();
	}
}
