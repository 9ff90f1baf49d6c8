package com.renriza.io.rule.descriptors;

import com.renriza.io.descriptors.BaseDescriptor;
import com.renriza.io.rule.MetaInfo;

/**
 * Castor descriptor of {@link MetaInfo}.
 */
public class MetaInfoDescriptor extends BaseDescriptor {
	public MetaInfoDescriptor() {
		super(MetaInfo.class, "MetaInfo");
	}
}
