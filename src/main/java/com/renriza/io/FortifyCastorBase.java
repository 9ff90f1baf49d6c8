/*
 * Gives every Castor model class a shared, ordered store for unbound content and an equality based
 * on it. Castor fills the store through addAnyObject and reads it back through the array getter.
 * Subclasses add their bound fields and chain to equals and hashCode here.
 */
package com.renriza.io;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.AnyNode;

/**
 * Base of the Castor-bound model classes. Two instances are equal when they are of the same
 * class and keep the same content; each subclass compares its own fields on top of this through
 * super.equals and super.hashCode.
 * <p>
 * Content that the model names no member for is kept whole in the list property AnyObject, as
 * the descriptors bind it (BaseDescriptor.anyElements), and written back: as an AnyNode, or as a
 * model object where Castor finds a model class of the element's name.
 */
public abstract class FortifyCastorBase implements Serializable {
	private final List<Object> _anyObjectList = new ArrayList<Object>();

	public void addAnyObject(Object vAnyObject) {
		_anyObjectList.add(vAnyObject);
	}

	public Object getAnyObject(int index) {
		return _anyObjectList.get(index);
	}

	public Object[] getAnyObject() {
		// Returns a new array, so the kept list cannot be changed through it, though the elements
		// themselves are shared.
		return _anyObjectList.toArray(new Object[0]);
	}

	public int getAnyObjectCount() {
		return _anyObjectList.size();
	}

	/** The kept content as compared: an AnyNode by its XML text, a model object as it is. */
	private List<Object> anyObjectValues() {
		List<Object> values = new ArrayList<Object>();
		for (Object o : _anyObjectList) {
			// Turning each AnyNode into its text lets two nodes holding the same XML compare equal
			// without relying on AnyNode's own equals.
			values.add(o instanceof AnyNode ? o.toString() : o);
		}
		return values;
	}

	@Override
	public boolean equals(Object obj) {
		// Exact class match rather than instanceof keeps equals symmetric across subclasses; the
		// lists compare in order, so the same content in another order is not equal.
		return obj != null && getClass() == obj.getClass()
				&& anyObjectValues().equals(((FortifyCastorBase) obj).anyObjectValues());
	}

	@Override
	public int hashCode() {
		// Hashes the same values equals compares, so equal objects hash the same; mixing in the
		// class name separates different classes with equal content.
		return 31 * getClass().getName().hashCode() + anyObjectValues().hashCode();
	}
}
