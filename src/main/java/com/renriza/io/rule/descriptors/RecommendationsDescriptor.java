/*
 * Binds Recommendations to its element with the shared text-section attributes and text body.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.Recommendations;

/**
 * Castor descriptor of {@link Recommendations}.
 */
public class RecommendationsDescriptor extends DescriptionTextElementDescriptor {
	public RecommendationsDescriptor() {
		super(Recommendations.class, "Recommendations");
	}
}
