/*
 * Maps Abstract to the element name Abstract through the shared description-text descriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.Abstract;

/**
 * Castor descriptor of {@link Abstract}.
 */
public class AbstractDescriptor extends DescriptionTextElementDescriptor {
	public AbstractDescriptor() {
		super(Abstract.class, "Abstract");
	}
}
