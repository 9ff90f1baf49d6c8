/*
 * Binds StoreFunction to its element with the MapArg, KeyArg and ValueArg children from
 * MapFunctionDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.StoreFunction;

/**
 * Castor descriptor of {@link StoreFunction}.
 */
public class StoreFunctionDescriptor extends MapFunctionDescriptor {
	public StoreFunctionDescriptor() {
		super(StoreFunction.class, "StoreFunction");
	}
}
