/*
 * A HashMap from each key to a HashSet of values. The put helpers create an empty set the first
 * time a key is used, then add to it, so duplicate values under one key collapse.
 */
package com.renriza.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MultiSetMap<K, V> extends
		HashMap<K, Set<V>> {

	
	public void putIntoList(K categoryName,
			V bit) {

		Set<V> searchTerms = get(categoryName);
		if (searchTerms == null) {
			put(categoryName, searchTerms = new HashSet<V>());
		}
		searchTerms.add(bit);
	}

	public void putAllIntoSet(K categoryName,
			Collection<V> bitsToSearchFor) {

		Set<V> searchTerms = this.get(categoryName);
		if (searchTerms == null) {
			this.put(categoryName, searchTerms = new HashSet<V>());
		}
		searchTerms.addAll(bitsToSearchFor);
		
	}

    public Set<V> getSet(K categoryName) {
        // Null for a key that was never added, as with get.
        return super.get(categoryName);
    }
}
