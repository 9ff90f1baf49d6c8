/*
 * Keeps an ordered list of rule references, with the same editing, copying and sharing operations
 * as the rule's script list. equals and hashCode defer to the base class first and then compare or
 * hash the whole list. The list is marked with Castor's CycleBreaker during this, so a reference
 * graph that loops back cannot recurse without end. Validation goes through Castor's Validator.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.castor.core.util.CycleBreaker;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public abstract class RuleList extends FortifyCastorBase implements Serializable {
	/**
	 * Non-null by default; only setRuleRefAsReference can change that.
	 */
	private List<RuleRef> _ruleRefList = new ArrayList<RuleRef>();

	public void addRuleRef(RuleRef vRuleRef) throws IndexOutOfBoundsException {
		_ruleRefList.add(vRuleRef);
	}

	public void addRuleRef(int index, RuleRef vRuleRef) throws IndexOutOfBoundsException {
		_ruleRefList.add(index, vRuleRef);
	}

	public Enumeration<? extends RuleRef> enumerateRuleRef() {
		return Collections.enumeration(_ruleRefList);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;

		if (!super.equals(obj)) {
			return false;
		}
		if (obj instanceof RuleList) {
			RuleList temp = (RuleList) obj;
			if (_ruleRefList != null) {
				if (temp._ruleRefList == null) {
					return false;
				} else if (_ruleRefList != temp._ruleRefList) {
					// Marks both lists as in progress. If only one was already marked, they are
					// unequal. If both were, an enclosing comparison owns them and they count as
					// equal here.
					boolean thcycle = CycleBreaker.startingToCycle(_ruleRefList);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._ruleRefList);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_ruleRefList);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._ruleRefList);
						}
						return false;
					} else if (!(thcycle)) {
						// List.equals compares the elements pairwise in order, calling
						// RuleRef.equals on each.
						if (!_ruleRefList.equals(temp._ruleRefList)) {
							CycleBreaker.releaseCycleHandle(_ruleRefList);
							CycleBreaker.releaseCycleHandle(temp._ruleRefList);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_ruleRefList);
							CycleBreaker.releaseCycleHandle(temp._ruleRefList);
						}
					}
				}
			} else if (temp._ruleRefList != null) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * For example, with two references, index 2 throws with "not in range [0..1]".
	 */
	public RuleRef getRuleRef(int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= _ruleRefList.size())) {
			throw new IndexOutOfBoundsException(
					"getRuleRef: Index value '" + index + "' not in range [0.." + (_ruleRefList.size() - 1) + "]");
		}

		return _ruleRefList.get(index);
	}

	/**
	 * Copies into a new array. The RuleRef objects themselves are shared, not cloned.
	 */
	public RuleRef[] getRuleRef() {
		int size = _ruleRefList.size();
		RuleRef[] mArray = new RuleRef[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = _ruleRefList.get(index);
		}
		return mArray;
	}

	/**
	 * Returns the live list, so changes made through it alter this object's equality and hash.
	 */
	public List<RuleRef> getRuleRefAsReference() {
		return _ruleRefList;
	}

	public int getRuleRefCount() {
		return _ruleRefList.size();
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();

		if (_ruleRefList != null) {
			if (!CycleBreaker.startingToCycle(_ruleRefList)) {
				// Folds the list hash into the base value as 37 * result + list hash. This step is
				// skipped when the list is already being hashed further up the call chain.
				result = 37 * result + _ruleRefList.hashCode();
				CycleBreaker.releaseCycleHandle(_ruleRefList);
			}
		}
		return result;
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator<? extends RuleRef> iterateRuleRef() {
		return _ruleRefList.iterator();
	}

	public void removeAllRuleRef() {
		_ruleRefList.clear();
	}

	public boolean removeRuleRef(RuleRef vRuleRef) {
		return _ruleRefList.remove(vRuleRef);
	}

	public RuleRef removeRuleRefAt(int index) {
		return _ruleRefList.remove(index);
	}

	public void setRuleRef(int index, RuleRef vRuleRef) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= _ruleRefList.size())) {
			throw new IndexOutOfBoundsException(
					"setRuleRef: Index value '" + index + "' not in range [0.." + (_ruleRefList.size() - 1) + "]");
		}

		_ruleRefList.set(index, vRuleRef);
	}

	/**
	 * Clears and refills the existing list from the array. Later edits to the array therefore do
	 * not reach this object.
	 */
	public void setRuleRef(RuleRef[] vRuleRefArray) {
		_ruleRefList.clear();
		for (int i = 0; i < vRuleRefArray.length; i++) {
			_ruleRefList.add(vRuleRefArray[i]);
		}
	}

	public void setRuleRef(List<RuleRef> vRuleRefList) {
		_ruleRefList.clear();
		_ruleRefList.addAll(vRuleRefList);
	}

	/**
	 * Shares the caller's list rather than copying it, unlike the array and list setters.
	 */
	public void setRuleRefAsReference(List<RuleRef> ruleRefList) {
		this._ruleRefList = ruleRefList;
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
