/*
 * Shared base for the StoreFunction and RetrieveFunction descriptors, adding string MapArg, KeyArg
 * and ValueArg children before leaving other content to anyElements().
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.MapFunction;

/**
 * Castor descriptor of {@link MapFunction}.
 */
public abstract class MapFunctionDescriptor extends BaseDescriptor {
	protected MapFunctionDescriptor(Class<?> javaClass, String xmlName) {
		super(javaClass, xmlName);
		element("MapArg", String.class, false);
		element("KeyArg", String.class, false);
		element("ValueArg", String.class, false);
		anyElements();
	}
}
