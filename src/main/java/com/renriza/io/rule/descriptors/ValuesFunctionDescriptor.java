/*
 * Maps ValuesFunction with MapArg and ValuesArg string children and anyElements(). It extends
 * BaseDescriptor directly, so KeyArg and ValueArg are not registered.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.ValuesFunction;

/**
 * Castor descriptor of {@link ValuesFunction}.
 */
public class ValuesFunctionDescriptor extends BaseDescriptor {
	public ValuesFunctionDescriptor() {
		super(ValuesFunction.class, "ValuesFunction");
		element("MapArg", String.class, false);
		element("ValuesArg", String.class, false);
		anyElements();
	}
}
