/*
 * Maps Tips, a section of Description, with id and ref string attributes and any number of Tip
 * children.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Tip;
import com.renriza.io.rule.Tips;

/**
 * Castor descriptor of {@link Tips}.
 */
public class TipsDescriptor extends BaseDescriptor {
	public TipsDescriptor() {
		super(Tips.class, "Tips");
		attribute("id", String.class);
		attribute("ref", String.class);
		elements("Tip", Tip.class);
	}
}
