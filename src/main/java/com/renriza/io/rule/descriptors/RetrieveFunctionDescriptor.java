/*
 * Binds RetrieveFunction to its element with the MapArg, KeyArg and ValueArg children from
 * MapFunctionDescriptor.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.rule.RetrieveFunction;

/**
 * Castor descriptor of {@link RetrieveFunction}.
 */
public class RetrieveFunctionDescriptor extends MapFunctionDescriptor {
	public RetrieveFunctionDescriptor() {
		super(RetrieveFunction.class, "RetrieveFunction");
	}
}
