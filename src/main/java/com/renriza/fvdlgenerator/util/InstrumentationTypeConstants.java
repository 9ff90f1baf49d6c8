/*
 * Maps the two Integer codes to their labels through a table keyed by each code's decimal string,
 * so a caller holding the string "0" gets "Source".
 */
package com.renriza.fvdlgenerator.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes of the instrumented points a Location stands for (Location.getType): a SourceEvent or a
 * SinkLocation. The labels are the FVDL event types.
 */
public class InstrumentationTypeConstants {
	public static final Integer SOURCE = new Integer(0);
	public static final Integer SINK   = new Integer(1);
	
	/**
	 * The table is keyed by String, not Integer, so a lookup must pass "0" or "1".
	 */
	private static final Map DESCRIPTIONS = new HashMap();
	
	static {
		DESCRIPTIONS.put(SOURCE.toString(), "Source");
		DESCRIPTIONS.put(SINK.toString(),   "Sink");
	}
	
	/**
	 * @return the label of a code such as "1", or null for an unknown code
	 */
	public static String getDescription(String code) {
		return (String)DESCRIPTIONS.get(code);
	}
}
