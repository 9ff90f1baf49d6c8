/*
 * Binds Coverage to its element name, then calls anyElements(); no named child or attribute is
 * declared here.
 */
package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.Coverage;

/**
 * Castor descriptor of {@link Coverage}.
 */
public class CoverageDescriptor extends BaseDescriptor {
	public CoverageDescriptor() {
		super(Coverage.class, "Coverage");
		anyElements();
	}
}
