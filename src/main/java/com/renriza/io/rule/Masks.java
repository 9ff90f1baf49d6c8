package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Masks of a rulepack. The Mask elements are kept as they are read.
 */
public class Masks extends FortifyCastorBase {
	private String _revision;
	private List<Object> _anyObjectList = new ArrayList<Object>();

	public String getRevision() {
		return this._revision;
	}

	public void setRevision(String revision) {
		this._revision = revision;
	}

	public void addAnyObject(Object vAnyObject) {
		_anyObjectList.add(vAnyObject);
	}

	public Object getAnyObject(int index) {
		return _anyObjectList.get(index);
	}

	public Object[] getAnyObject() {
		return _anyObjectList.toArray(new Object[0]);
	}

	public int getAnyObjectCount() {
		return _anyObjectList.size();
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
		return Objects.equals(_revision, temp._revision)
				&& Objects.equals(_anyObjectList, temp._anyObjectList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _revision, _anyObjectList);
	}
}
