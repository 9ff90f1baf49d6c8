/*
 * Shared base for every rule descriptor. It registers formatVersion, an optional MetaInfo, RuleID,
 * Label, Notes, repeatable Script strings and anyElements(). RuleID is the only child passed true
 * as the third argument.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.MetaInfo;
import com.renriza.io.rule.Rule;

/**
 * Castor descriptor of {@link Rule}.
 */
public abstract class RuleDescriptor extends BaseDescriptor {
	protected RuleDescriptor(Class<?> javaClass, String xmlName) {
		super(javaClass, xmlName);
		attribute("formatVersion", String.class);
		element("MetaInfo", MetaInfo.class, false);
		element("RuleID", String.class, true);
		element("Label", String.class, false);
		element("Notes", String.class, false);
		elements("Script", String.class);
		anyElements();
	}
}
