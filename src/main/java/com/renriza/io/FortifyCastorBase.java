package com.renriza.io;

import java.io.Serializable;

/**
 * Base of the Castor-bound model classes. Two instances are equal when they are of the same
 * class; each subclass compares its own fields on top of this through super.equals and
 * super.hashCode.
 */
public abstract class FortifyCastorBase implements Serializable {

	@Override
	public boolean equals(Object obj) {
		return obj != null && getClass() == obj.getClass();
	}

	@Override
	public int hashCode() {
		return getClass().getName().hashCode();
	}
}
