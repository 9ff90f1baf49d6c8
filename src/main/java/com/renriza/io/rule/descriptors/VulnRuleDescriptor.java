/*
 * Shared base for vulnerability rule descriptors, adding optional VulnCategory and VulnSubcategory
 * strings after the common fields from RuleDescriptor.
 */
package com.renriza.io.rule.descriptors;

/**
 * Castor descriptor base of the rules that extend {@link com.renriza.io.rule.VulnRule}.
 */
public abstract class VulnRuleDescriptor extends RuleDescriptor {
	protected VulnRuleDescriptor(Class<?> javaClass, String xmlName) {
		super(javaClass, xmlName);
		element("VulnCategory", String.class, false);
		element("VulnSubcategory", String.class, false);
	}
}
