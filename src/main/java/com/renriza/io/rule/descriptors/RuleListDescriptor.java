/*
 * Shared base for Positive and Negative, each read as a list of RuleRef children with no
 * attributes or text of its own.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.RuleList;
import com.renriza.io.rule.RuleRef;

/**
 * Castor descriptor of {@link RuleList}.
 */
public abstract class RuleListDescriptor extends BaseDescriptor {
	protected RuleListDescriptor(Class<?> javaClass, String xmlName) {
		super(javaClass, xmlName);
		elements("RuleRef", RuleRef.class);
	}
}
