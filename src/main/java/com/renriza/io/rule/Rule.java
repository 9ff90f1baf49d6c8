/*
 * Holds the shared data of a rule as a Castor-bound bean: a format version, meta information, an
 * identifier, a label, notes and an ordered list of script strings. The script list can be edited
 * by index, refilled from an array or list, or swapped for a caller-owned list. equals and
 * hashCode first defer to the base class and then walk the fields in a fixed order. While each
 * field object is being compared or hashed, Castor's CycleBreaker marks it, so a self-referencing
 * object graph cannot recurse forever. isValid and validate both run Castor's Validator over the
 * whole object.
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

public abstract class Rule extends FortifyCastorBase implements Serializable {
	private String _formatVersion;
	private MetaInfo _metaInfo;
	private String _ruleID;
	private String _label;
	private String _notes;

	/**
	 * Starts empty rather than null, so the add, get and count methods work on a new instance.
	 * Only setScriptAsReference can replace it, including with null, which is why equals and
	 * hashCode still test it for null.
	 */
	private List<String> _scriptList = new ArrayList<String>();

	public void addScript(String vScript) throws IndexOutOfBoundsException {
		_scriptList.add(vScript);
	}

	/**
	 * Inserts at index and shifts later scripts right. The index may equal the current size, which
	 * appends. Anything outside 0..size is rejected by the list itself.
	 */
	public void addScript(int index, String vScript) throws IndexOutOfBoundsException {
		_scriptList.add(index, vScript);
	}

	/**
	 * The enumeration reads the live list. The default ArrayList's fail-fast iterator throws
	 * ConcurrentModificationException if the list changes while it is being enumerated.
	 */
	public Enumeration<? extends String> enumerateScript() {
		return Collections.enumeration(_scriptList);
	}

	@Override
	public boolean equals(final Object obj) {
		// Identity returns true before any cycle marking. The base-class comparison must pass
		// before any field here is read.
		if (this == obj) return true;

		if (!super.equals(obj)) {
			return false;
		}
		if (obj instanceof Rule) {
			Rule temp = (Rule) obj;
			// Every field follows the same pattern. A null on one side only means unequal, and the
			// same reference on both sides skips the check. Otherwise both values are marked with
			// startingToCycle, which reports whether that object was already marked by an
			// enclosing comparison.
			if (_formatVersion != null) {
				if (temp._formatVersion == null) {
					return false;
				} else if (_formatVersion != temp._formatVersion) {
					boolean thcycle = CycleBreaker.startingToCycle(_formatVersion);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._formatVersion);
					// If one side is already in progress and the other is not, the graphs differ
					// in shape. Only the handle taken here is released before returning false.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_formatVersion);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._formatVersion);
						}
						return false;
					} else if (!(thcycle)) {
						// Handles are released on both outcomes, so that later comparisons of the
						// same objects are not mistaken for cycles.
						if (!_formatVersion.equals(temp._formatVersion)) {
							CycleBreaker.releaseCycleHandle(_formatVersion);
							CycleBreaker.releaseCycleHandle(temp._formatVersion);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_formatVersion);
							CycleBreaker.releaseCycleHandle(temp._formatVersion);
						}
					}
				}
			} else if (temp._formatVersion != null) {
				return false;
			}
			if (_metaInfo != null) {
				if (temp._metaInfo == null) {
					return false;
				} else if (_metaInfo != temp._metaInfo) {
					boolean thcycle = CycleBreaker.startingToCycle(_metaInfo);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._metaInfo);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_metaInfo);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._metaInfo);
						}
						return false;
					} else if (!(thcycle)) {
						if (!_metaInfo.equals(temp._metaInfo)) {
							CycleBreaker.releaseCycleHandle(_metaInfo);
							CycleBreaker.releaseCycleHandle(temp._metaInfo);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_metaInfo);
							CycleBreaker.releaseCycleHandle(temp._metaInfo);
						}
					}
				}
			} else if (temp._metaInfo != null) {
				return false;
			}
			if (_ruleID != null) {
				if (temp._ruleID == null) {
					return false;
				} else if (_ruleID != temp._ruleID) {
					boolean thcycle = CycleBreaker.startingToCycle(_ruleID);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._ruleID);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_ruleID);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._ruleID);
						}
						return false;
					} else if (!(thcycle)) {
						if (!_ruleID.equals(temp._ruleID)) {
							CycleBreaker.releaseCycleHandle(_ruleID);
							CycleBreaker.releaseCycleHandle(temp._ruleID);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_ruleID);
							CycleBreaker.releaseCycleHandle(temp._ruleID);
						}
					}
				}
			} else if (temp._ruleID != null) {
				return false;
			}
			if (_label != null) {
				if (temp._label == null) {
					return false;
				} else if (_label != temp._label) {
					boolean thcycle = CycleBreaker.startingToCycle(_label);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._label);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_label);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._label);
						}
						return false;
					} else if (!(thcycle)) {
						if (!_label.equals(temp._label)) {
							CycleBreaker.releaseCycleHandle(_label);
							CycleBreaker.releaseCycleHandle(temp._label);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_label);
							CycleBreaker.releaseCycleHandle(temp._label);
						}
					}
				}
			} else if (temp._label != null) {
				return false;
			}
			if (_notes != null) {
				if (temp._notes == null) {
					return false;
				} else if (_notes != temp._notes) {
					boolean thcycle = CycleBreaker.startingToCycle(_notes);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._notes);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_notes);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._notes);
						}
						return false;
					} else if (!(thcycle)) {
						if (!_notes.equals(temp._notes)) {
							CycleBreaker.releaseCycleHandle(_notes);
							CycleBreaker.releaseCycleHandle(temp._notes);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_notes);
							CycleBreaker.releaseCycleHandle(temp._notes);
						}
					}
				}
			} else if (temp._notes != null) {
				return false;
			}
			// The list check delegates to List.equals, which compares elements pairwise in order.
			// The same scripts in a different order are therefore unequal.
			if (_scriptList != null) {
				if (temp._scriptList == null) {
					return false;
				} else if (_scriptList != temp._scriptList) {
					boolean thcycle = CycleBreaker.startingToCycle(_scriptList);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._scriptList);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_scriptList);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._scriptList);
						}
						return false;
					} else if (!(thcycle)) {
						if (!_scriptList.equals(temp._scriptList)) {
							CycleBreaker.releaseCycleHandle(_scriptList);
							CycleBreaker.releaseCycleHandle(temp._scriptList);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_scriptList);
							CycleBreaker.releaseCycleHandle(temp._scriptList);
						}
					}
				}
			} else if (temp._scriptList != null) {
				return false;
			}
			return true;
		}
		return false;
	}

	public String getFormatVersion() {
		return this._formatVersion;
	}

	public String getLabel() {
		return this._label;
	}

	public MetaInfo getMetaInfo() {
		return this._metaInfo;
	}

	public String getNotes() {
		return this._notes;
	}

	public String getRuleID() {
		return this._ruleID;
	}

	/**
	 * The range is checked here to give a message naming the valid bounds. For example, with three
	 * scripts, index 3 fails with "not in range [0..2]". On an empty list the bound reads [0..-1].
	 */
	public String getScript(int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= _scriptList.size())) {
			throw new IndexOutOfBoundsException(
					"getScript: Index value '" + index + "' not in range [0.." + (_scriptList.size() - 1) + "]");
		}

		return _scriptList.get(index);
	}

	/**
	 * Returns a new array filled by position, so changing the array leaves the list untouched. An
	 * empty list gives a zero-length array.
	 */
	public String[] getScript() {
		int size = _scriptList.size();
		String[] mArray = new String[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = _scriptList.get(index);
		}
		return mArray;
	}

	/**
	 * Hands out the live list itself. Edits made through it change this rule, and equals and
	 * hashCode see them.
	 */
	public List<String> getScriptAsReference() {
		return _scriptList;
	}

	public int getScriptCount() {
		return _scriptList.size();
	}

	@Override
	public int hashCode() {
		// Starts from the base-class hash and folds in each non-null field as 37 * result + field
		// hash. For example, a base hash of 1 and a format version hashing to 5 gives 42 before
		// the next field.
		int result = super.hashCode();

		if (_formatVersion != null) {
			// A field already marked by an enclosing call is left out of the hash, which stops a
			// cyclic graph from recursing. The mark taken here is released straight after.
			if (!CycleBreaker.startingToCycle(_formatVersion)) {
				result = 37 * result + _formatVersion.hashCode();
				CycleBreaker.releaseCycleHandle(_formatVersion);
			}
		}
		if (_metaInfo != null) {
			if (!CycleBreaker.startingToCycle(_metaInfo)) {
				result = 37 * result + _metaInfo.hashCode();
				CycleBreaker.releaseCycleHandle(_metaInfo);
			}
		}
		if (_ruleID != null) {
			if (!CycleBreaker.startingToCycle(_ruleID)) {
				result = 37 * result + _ruleID.hashCode();
				CycleBreaker.releaseCycleHandle(_ruleID);
			}
		}
		if (_label != null) {
			if (!CycleBreaker.startingToCycle(_label)) {
				result = 37 * result + _label.hashCode();
				CycleBreaker.releaseCycleHandle(_label);
			}
		}
		if (_notes != null) {
			if (!CycleBreaker.startingToCycle(_notes)) {
				result = 37 * result + _notes.hashCode();
				CycleBreaker.releaseCycleHandle(_notes);
			}
		}
		if (_scriptList != null) {
			if (!CycleBreaker.startingToCycle(_scriptList)) {
				result = 37 * result + _scriptList.hashCode();
				CycleBreaker.releaseCycleHandle(_scriptList);
			}
		}
		return result;
	}

	/**
	 * Turns a ValidationException from validate into false. Any other exception still propagates.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator<? extends String> iterateScript() {
		return _scriptList.iterator();
	}

	public void removeAllScript() {
		_scriptList.clear();
	}

	/**
	 * Removes only the first element equal to the argument and reports whether one was found.
	 */
	public boolean removeScript(String vScript) {
		return _scriptList.remove(vScript);
	}

	public String removeScriptAt(int index) {
		return _scriptList.remove(index);
	}

	public void setFormatVersion(String formatVersion) {
		this._formatVersion = formatVersion;
	}

	public void setLabel(String label) {
		this._label = label;
	}

	public void setMetaInfo(MetaInfo metaInfo) {
		this._metaInfo = metaInfo;
	}

	public void setNotes(String notes) {
		this._notes = notes;
	}

	public void setRuleID(String ruleID) {
		this._ruleID = ruleID;
	}

	/**
	 * Replaces in place, so unlike addScript the index must already exist. An index equal to the
	 * size is rejected.
	 */
	public void setScript(int index, String vScript) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= _scriptList.size())) {
			throw new IndexOutOfBoundsException(
					"setScript: Index value '" + index + "' not in range [0.." + (_scriptList.size() - 1) + "]");
		}

		_scriptList.set(index, vScript);
	}

	/**
	 * Clears before copying, so the result holds exactly the array's elements in order. Later
	 * changes to the array do not reach the list.
	 */
	public void setScript(String[] vScriptArray) {
		// -- copy array
		_scriptList.clear();

		for (int i = 0; i < vScriptArray.length; i++) {
			_scriptList.add(vScriptArray[i]);
		}
	}

	public void setScript(List<String> vScriptList) {
		_scriptList.clear();
		_scriptList.addAll(vScriptList);
	}

	/**
	 * Adopts the caller's list without copying, so later changes on either side show in both.
	 * Passing null leaves the list null: equals and hashCode allow for that, but the other script
	 * methods need a non-null list.
	 */
	public void setScriptAsReference(List<String> scriptList) {
		this._scriptList = scriptList;
	}

	/**
	 * Builds a fresh Castor Validator on each call and checks this object against its field rules.
	 * It throws ValidationException when a rule is broken.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
