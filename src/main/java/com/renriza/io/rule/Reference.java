/*
 * Holds one reference of a description as an id and a ref, either of which may be null. Equality
 * and hash use both plus the base class's result.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * One reference of a description, given inline or by reference (ref) to a Reference with that id.
 */
public class Reference extends FortifyCastorBase {
	private String _id;
	private String _ref;

	public String getId() {
		return this._id;
	}

	public void setId(String id) {
		this._id = id;
	}

	public String getRef() {
		return this._ref;
	}

	public void setRef(String ref) {
		this._ref = ref;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The cast below is reached only after super.equals returned true for the object.
		if (!super.equals(obj)) {
			return false;
		}
		Reference temp = (Reference) obj;
		return Objects.equals(_id, temp._id)
				&& Objects.equals(_ref, temp._ref);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _id, _ref);
	}
}
