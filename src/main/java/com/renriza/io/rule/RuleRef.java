/*
 * Holds a single rule reference carrying one identifier string, bound to XML through Castor.
 * marshal writes it to a Writer or a SAX ContentHandler, and the static unmarshal reads one back
 * from a Reader and casts the result. equals and hashCode compare and hash the identifier after
 * the base class, using CycleBreaker marks to stop cyclic recursion.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.castor.core.util.CycleBreaker;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class RuleRef extends FortifyCastorBase implements Serializable {
	private String _id;

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;

		if (!super.equals(obj)) {
			return false;
		}
		if (obj instanceof RuleRef) {
			RuleRef temp = (RuleRef) obj;
			// Two null identifiers count as equal; null against a value does not.
			if (_id != null) {
				if (temp._id == null) {
					return false;
				} else if (_id != temp._id) {
					boolean thcycle = CycleBreaker.startingToCycle(_id);
					boolean tmcycle = CycleBreaker.startingToCycle(temp._id);
					// If only one identifier was already marked by an enclosing comparison, the
					// objects are unequal. Only the handle taken here is released.
					if (thcycle != tmcycle) {
						if (!thcycle) {
							CycleBreaker.releaseCycleHandle(_id);
						}
						if (!tmcycle) {
							CycleBreaker.releaseCycleHandle(temp._id);
						}
						return false;
					} else if (!(thcycle)) {
						if (!_id.equals(temp._id)) {
							CycleBreaker.releaseCycleHandle(_id);
							CycleBreaker.releaseCycleHandle(temp._id);
							return false;
						} else {
							CycleBreaker.releaseCycleHandle(_id);
							CycleBreaker.releaseCycleHandle(temp._id);
						}
					}
				}
			} else if (temp._id != null) {
				return false;
			}
			return true;
		}
		return false;
	}

	public String getId() {
		return this._id;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();

		if (_id != null) {
			if (!CycleBreaker.startingToCycle(_id)) {
				// Computes 37 * base hash + identifier hash. A null identifier leaves the base
				// hash unchanged.
				result = 37 * result + _id.hashCode();
				CycleBreaker.releaseCycleHandle(_id);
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

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setId(String id) {
		this._id = id;
	}

	public static RuleRef unmarshal(Reader reader) throws MarshalException, ValidationException {
		// The cast holds because RuleRef.class is passed to the unmarshaller as the target type.
		return (RuleRef) Unmarshaller.unmarshal(RuleRef.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
