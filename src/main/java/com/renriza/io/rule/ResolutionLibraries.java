/*
 * Keeps the resolution libraries of a rulepack in one ordered list, filled by addResolutionLibrary
 * and read back by index, as a fresh array or as a count. The list starts empty and is never null.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The resolution libraries of a rulepack.
 */
public class ResolutionLibraries extends FortifyCastorBase {
	private List<ResolutionLibrary> _resolutionLibraryList = new ArrayList<ResolutionLibrary>();

	public void addResolutionLibrary(ResolutionLibrary vResolutionLibrary) {
		_resolutionLibraryList.add(vResolutionLibrary);
	}

	public ResolutionLibrary getResolutionLibrary(int index) {
		return _resolutionLibraryList.get(index);
	}

	/**
	 * Each call builds a new array from the list.
	 */
	public ResolutionLibrary[] getResolutionLibrary() {
		return _resolutionLibraryList.toArray(new ResolutionLibrary[0]);
	}

	public int getResolutionLibraryCount() {
		return _resolutionLibraryList.size();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		ResolutionLibraries temp = (ResolutionLibraries) obj;
		// Equal only when both lists have the same length and hold equal libraries in the same
		// order.
		return Objects.equals(_resolutionLibraryList, temp._resolutionLibraryList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _resolutionLibraryList);
	}
}
