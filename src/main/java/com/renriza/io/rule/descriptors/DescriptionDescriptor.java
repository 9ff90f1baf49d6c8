/*
 * Maps a Description element to the Description class through three string attributes and five
 * text sections, each bound to its own model class. The sections are registered with element
 * rather than elements, so each is a single child, not a list.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Abstract;
import com.renriza.io.rule.Description;
import com.renriza.io.rule.Explanation;
import com.renriza.io.rule.Recommendations;
import com.renriza.io.rule.References;
import com.renriza.io.rule.Tips;

/**
 * Castor descriptor of {@link Description}.
 */
public class DescriptionDescriptor extends BaseDescriptor {
	public DescriptionDescriptor() {
		super(Description.class, "Description");
		attribute("id", String.class);
		attribute("ref", String.class);
		attribute("formatVersion", String.class);
		// Every child here gets false as the third argument, unlike RuleID in RuleDescriptor.
		element("Abstract", Abstract.class, false);
		element("Explanation", Explanation.class, false);
		element("Recommendations", Recommendations.class, false);
		element("Tips", Tips.class, false);
		element("References", References.class, false);
	}
}
