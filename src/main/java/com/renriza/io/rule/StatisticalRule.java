package com.renriza.io.rule;

import org.castor.core.util.CycleBreaker;

/**
 * A rule with an optional language and type, optional mintotal and minratio thresholds, and
 * optional positive and negative parts. The two numeric thresholds each carry a flag that records
 * whether they were set.
 */
public class StatisticalRule extends VulnRule implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private com.renriza.io.rule.types.LanguageSpecifier _language;

	private java.lang.String _type;

	/**
	 * Meaningful only while _has_mintotal is true. A primitive cannot hold null, so the flag
	 * stands in for "absent".
	 */
	private long _mintotal;

	/**
	 * keeps track of state for field: _mintotal
	 */
	private boolean _has_mintotal;

	private float _minratio;

	/**
	 * keeps track of state for field: _minratio
	 */
	private boolean _has_minratio;

	private Positive _positive;

	private Negative _negative;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public StatisticalRule() {
		super();
	}

	/**
	 * Clears only the flag. The old ratio stays in the field, so equals still sees it and hashCode
	 * still mixes it in.
	 */
	public void deleteMinratio() {
		this._has_minratio = false;
	}

	public void deleteMintotal() {
		this._has_mintotal = false;
	}

	/**
	 * Parent fields are checked first, then each field here. Fields that are both null match. A
	 * null on one side only makes the rules unequal.
	 */
	public boolean equals(final Object obj) {

		if (this == obj) {
			return true;
		}
		if (super.equals(obj) == false) {
			return false;
		}
		if (obj instanceof StatisticalRule) {

			StatisticalRule temp = (StatisticalRule) obj;
			if (this._language != null) {
				if (temp._language == null) {
					return false;
				} else if (this._language != temp._language) {
					// A true result means this object is already being compared further up the
					// call chain. That outer call owns the handle, so this call must not release
					// it.
					boolean thcycle = CycleBreaker
							.startingToCycle(this._language);
					boolean tmcycle = CycleBreaker
							.startingToCycle(temp._language);
					// If only one side is already being compared, the two cannot match. Only a
					// handle taken by this call is released before returning.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(this._language);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._language);
						}
						return false;
					}
					// If both sides are already being compared, the pair is taken as equal so the
					// recursion stops. Every exit after a fresh start releases both handles.
					if (!thcycle) {
						if (!(this._language.equals(temp._language))) {
							CycleBreaker.releaseCycleHandle(this._language);
							CycleBreaker.releaseCycleHandle(temp._language);
							return false;
						}
						CycleBreaker.releaseCycleHandle(this._language);
						CycleBreaker.releaseCycleHandle(temp._language);
					}
				}
			} else if (temp._language != null) {
				return false;
			}
			if (this._type != null) {
				if (temp._type == null) {
					return false;
				} else if (this._type != temp._type) {
					boolean thcycle = CycleBreaker.startingToCycle(this._type);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._type);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(this._type);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._type);
						}
						return false;
					}
					if (!thcycle) {
						if (!(this._type.equals(temp._type))) {
							CycleBreaker.releaseCycleHandle(this._type);
							CycleBreaker.releaseCycleHandle(temp._type);
							return false;
						}
						CycleBreaker.releaseCycleHandle(this._type);
						CycleBreaker.releaseCycleHandle(temp._type);
					}
				}
			} else if (temp._type != null) {
				return false;
			}
			if (this._mintotal != temp._mintotal) {
				return false;
			}
			// A deleted threshold is unequal to a set one even when the stored numbers match.
			if (this._has_mintotal != temp._has_mintotal) {
				return false;
			}
			if (this._minratio != temp._minratio) {
				return false;
			}
			if (this._has_minratio != temp._has_minratio) {
				return false;
			}
			if (this._positive != null) {
				if (temp._positive == null) {
					return false;
				} else if (this._positive != temp._positive) {
					boolean thcycle = CycleBreaker
							.startingToCycle(this._positive);
					boolean tmcycle = CycleBreaker
							.startingToCycle(temp._positive);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(this._positive);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._positive);
						}
						return false;
					}
					if (!thcycle) {
						if (!(this._positive.equals(temp._positive))) {
							CycleBreaker.releaseCycleHandle(this._positive);
							CycleBreaker.releaseCycleHandle(temp._positive);
							return false;
						}
						CycleBreaker.releaseCycleHandle(this._positive);
						CycleBreaker.releaseCycleHandle(temp._positive);
					}
				}
			} else if (temp._positive != null) {
				return false;
			}
			if (this._negative != null) {
				if (temp._negative == null) {
					return false;
				} else if (this._negative != temp._negative) {
					boolean thcycle = CycleBreaker
							.startingToCycle(this._negative);
					boolean tmcycle = CycleBreaker
							.startingToCycle(temp._negative);
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(this._negative);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._negative);
						}
						return false;
					}
					if (!thcycle) {
						if (!(this._negative.equals(temp._negative))) {
							CycleBreaker.releaseCycleHandle(this._negative);
							CycleBreaker.releaseCycleHandle(temp._negative);
							return false;
						}
						CycleBreaker.releaseCycleHandle(this._negative);
						CycleBreaker.releaseCycleHandle(temp._negative);
					}
				}
			} else if (temp._negative != null) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns the value of field 'language'.
	 * 
	 * @return the value of field 'Language'.
	 */
	public com.renriza.io.rule.types.LanguageSpecifier getLanguage() {
		return this._language;
	}

	/**
	 * Returns the value of field 'minratio'.
	 * 
	 * @return the value of field 'Minratio'.
	 */
	public float getMinratio() {
		return this._minratio;
	}

	/**
	 * Returns the value of field 'mintotal'.
	 * 
	 * @return the value of field 'Mintotal'.
	 */
	public long getMintotal() {
		return this._mintotal;
	}

	/**
	 * Returns the value of field 'negative'.
	 * 
	 * @return the value of field 'Negative'.
	 */
	public Negative getNegative() {
		return this._negative;
	}

	/**
	 * Returns the value of field 'positive'.
	 * 
	 * @return the value of field 'Positive'.
	 */
	public Positive getPositive() {
		return this._positive;
	}

	/**
	 * Returns the value of field 'type'.
	 * 
	 * @return the value of field 'Type'.
	 */
	public java.lang.String getType() {
		return this._type;
	}

	/**
	 * Method hasMinratio
	 */
	public boolean hasMinratio() {
		return this._has_minratio;
	}

	/**
	 * Method hasMintotal
	 */
	public boolean hasMintotal() {
		return this._has_mintotal;
	}

	/**
	 * Uses the same fields as equals, except the two presence flags. Equal rules still get equal
	 * hashes.
	 */
	public int hashCode() {
		int result = super.hashCode();

		if (_language != null) {
			// A field already being hashed further up is left out of the result rather than
			// recursed into.
			if (!CycleBreaker.startingToCycle(_language)) {
				result = 37 * result + _language.hashCode();
				CycleBreaker.releaseCycleHandle(_language);
			}
		}
		if (_type != null) {
			if (!CycleBreaker.startingToCycle(_type)) {
				result = 37 * result + _type.hashCode();
				CycleBreaker.releaseCycleHandle(_type);
			}
		}
		// Folds the 64-bit value into 32 bits. For example, 0x100000005 ^ 0x1 = 0x100000004, which
		// becomes 4 as an int.
		result = 37 * result + (int) (_mintotal ^ (_mintotal >>> 32));
		result = 37 * result + Float.floatToIntBits(_minratio);
		if (_positive != null) {
			if (!CycleBreaker.startingToCycle(_positive)) {
				result = 37 * result + _positive.hashCode();
				CycleBreaker.releaseCycleHandle(_positive);
			}
		}
		if (_negative != null) {
			if (!CycleBreaker.startingToCycle(_negative)) {
				result = 37 * result + _negative.hashCode();
				CycleBreaker.releaseCycleHandle(_negative);
			}
		}
		return result;
	}

	/**
	 * Method isValid
	 */
	public boolean isValid() {
		// Turns a validation failure into false instead of letting the exception out.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'language'.
	 * 
	 * @param language the value of field 'language'.
	 */
	public void setLanguage(
			final com.renriza.io.rule.types.LanguageSpecifier language) {
		this._language = language;
	}

	/**
	 * Sets the value of field 'minratio'.
	 * 
	 * @param minratio the value of field 'minratio'.
	 */
	public void setMinratio(final float minratio) {
		this._minratio = minratio;
		// Setting a value always marks it present, even when the value is zero.
		this._has_minratio = true;
	}

	/**
	 * Sets the value of field 'mintotal'.
	 * 
	 * @param mintotal the value of field 'mintotal'.
	 */
	public void setMintotal(final long mintotal) {
		this._mintotal = mintotal;
		this._has_mintotal = true;
	}

	/**
	 * Sets the value of field 'negative'.
	 * 
	 * @param negative the value of field 'negative'.
	 */
	public void setNegative(final Negative negative) {
		this._negative = negative;
	}

	/**
	 * Sets the value of field 'positive'.
	 * 
	 * @param positive the value of field 'positive'.
	 */
	public void setPositive(final Positive positive) {
		this._positive = positive;
	}

	/**
	 * Sets the value of field 'type'.
	 * 
	 * @param type the value of field 'type'.
	 */
	public void setType(final java.lang.String type) {
		this._type = type;
	}

	/**
	 * Castor builds the instance from the reader. The result is cast to StatisticalRule.
	 */
	public static StatisticalRule unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (StatisticalRule) org.exolab.castor.xml.Unmarshaller.unmarshal(
				StatisticalRule.class, reader);
	}

	/**
	 * Each call uses a fresh Validator, which checks this object against its Castor descriptor.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
