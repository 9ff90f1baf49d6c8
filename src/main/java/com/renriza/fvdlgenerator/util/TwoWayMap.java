/*
 * Keeps two HashMaps in step on every put, one forward and one reverse, so get and getKey are each
 * a single hash lookup.
 */
package com.renriza.fvdlgenerator.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that is looked up by key and by value. Pairs are meant to be one-to-one: a value put
 * under two keys is looked up to the last one.
 */
public class TwoWayMap {
	private Map keyToValue = new HashMap();
	private Map valueToKey = new HashMap();
	
	public void put(Object key, Object value) {
		keyToValue.put(key, value);
		valueToKey.put(value, key);
	}
	
	public Object get(Object key) {
		return keyToValue.get(key);
	}
	
	/**
	 * @return the key paired with value, or null if value was never put
	 */
	public Object getKey(Object value) {
		return valueToKey.get(value);
	}
	
	/**
	 * Returns the forward map's live key view, which holds each key once.
	 */
	public Set keySet() {
		return keyToValue.keySet();
	}
}
