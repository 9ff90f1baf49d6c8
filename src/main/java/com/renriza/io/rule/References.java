/*
 * Holds the references of a description: an id under which it can be shared, a ref naming a shared
 * References, and an ordered list of Reference entries filled by addReference. The list starts
 * empty, so getReferenceCount() is zero and getReference() returns an empty array until something
 * is added.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The references of a description, given inline or by reference (ref) to References with that id.
 */
public class References extends FortifyCastorBase {
	private String _id;
	private String _ref;
	private List<Reference> _referenceList = new ArrayList<Reference>();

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

	public void addReference(Reference vReference) {
		_referenceList.add(vReference);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getReferenceCount() - 1.
	 */
	public Reference getReference(int index) {
		return _referenceList.get(index);
	}

	public Reference[] getReference() {
		return _referenceList.toArray(new Reference[0]);
	}

	public int getReferenceCount() {
		return _referenceList.size();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		References temp = (References) obj;
		return Objects.equals(_id, temp._id)
				&& Objects.equals(_ref, temp._ref)
				&& Objects.equals(_referenceList, temp._referenceList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _id, _ref, _referenceList);
	}
}
