/*
 * Maps the Descriptions section of Rules, which holds repeated whole Description entries and also
 * loose Abstract, Explanation, Recommendations, Tips and References sections.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Abstract;
import com.renriza.io.rule.Description;
import com.renriza.io.rule.Descriptions;
import com.renriza.io.rule.Explanation;
import com.renriza.io.rule.Recommendations;
import com.renriza.io.rule.References;
import com.renriza.io.rule.Tips;

/**
 * Castor descriptor of {@link Descriptions}.
 */
public class DescriptionsDescriptor extends BaseDescriptor {
	public DescriptionsDescriptor() {
		super(Descriptions.class, "Descriptions");
		elements("Description", Description.class);
		// These loose sections bind the same classes as the children of Description, so a section
		// is read the same way whether it is nested or standalone.
		elements("Abstract", Abstract.class);
		elements("Explanation", Explanation.class);
		elements("Recommendations", Recommendations.class);
		elements("Tips", Tips.class);
		elements("References", References.class);
	}
}
