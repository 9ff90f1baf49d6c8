/*
 * Holds the tips of a description: an id, a ref to shared Tips, and an ordered list of Tip entries
 * added one at a time and read back by index, as a fresh array or as a count. The list starts
 * empty, so a Tips with only a ref set reports zero tips.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The tips of a description, given inline or by reference (ref) to Tips with that id.
 */
public class Tips extends FortifyCastorBase {
	private String _id;
	private String _ref;
	private List<Tip> _tipList = new ArrayList<Tip>();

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

	public void addTip(Tip vTip) {
		_tipList.add(vTip);
	}

	public Tip getTip(int index) {
		return _tipList.get(index);
	}

	public Tip[] getTip() {
		return _tipList.toArray(new Tip[0]);
	}

	public int getTipCount() {
		return _tipList.size();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		Tips temp = (Tips) obj;
		// The tip list compares in order.
		return Objects.equals(_id, temp._id)
				&& Objects.equals(_ref, temp._ref)
				&& Objects.equals(_tipList, temp._tipList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _id, _ref, _tipList);
	}
}
