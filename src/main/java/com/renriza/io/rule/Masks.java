/*
 * Holds the Masks block of a rulepack with only a revision string as typed state. Equality and
 * hash combine the base class's result with that revision, which may be null.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * The Masks of a rulepack. The Mask elements are kept as they are read.
 */
public class Masks extends FortifyCastorBase {
	private String _revision;

	public String getRevision() {
		return this._revision;
	}

	public void setRevision(String revision) {
		this._revision = revision;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		Masks temp = (Masks) obj;
		return Objects.equals(_revision, temp._revision);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _revision);
	}
}
