/*
 * A single lookup from key to text; a null result leaves the key to the other text sources.
 */
package com.renriza.messaging;

/**
 * Text source asked before the bundles; null means the key is not known.
 */
public interface LocalizationDelegate {
	String getMessage(String key);
}
