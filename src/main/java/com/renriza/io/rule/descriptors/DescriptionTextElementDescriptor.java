/*
 * Shared base for the descriptors of description text sections such as Explanation,
 * Recommendations and Tip. Each gets id, ref and formatVersion strings, a boolean append
 * attribute, and the element's text body; subclasses only supply the class and name.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.DescriptionTextElement;

/**
 * Castor descriptor of {@link DescriptionTextElement}.
 */
public abstract class DescriptionTextElementDescriptor extends BaseDescriptor {
	protected DescriptionTextElementDescriptor(Class<?> javaClass, String xmlName) {
		super(javaClass, xmlName);
		attribute("id", String.class);
		attribute("ref", String.class);
		attribute("formatVersion", String.class);
		attribute("append", boolean.class);
		text();
	}
}
