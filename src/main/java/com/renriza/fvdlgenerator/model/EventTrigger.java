/*
 * Describes one condition that fires a security event: a numeric type code from a fixed set, plus
 * a name, value, pattern and display values. The static block fills TYPE_MAP once with each code
 * and its upper-case name. getTypeName, getTypeValue and both setType overloads all go through
 * that map, so a code or name is usable only if it was put there. The string setters trim their
 * input, while the list of display values is stored as given.
 */
package com.renriza.fvdlgenerator.model;

import com.renriza.fvdlgenerator.util.TwoWayMap;

import java.util.List;

public class EventTrigger {
	/**
	 * Codes are boxed Integers looked up through TYPE_MAP, so a new code needs both a constant
	 * here and a put in the static block.
	 */
	public static final Integer TYPE_REQUEST_PARAM   = new Integer(0);
	public static final Integer TYPE_COOKIE          = new Integer(1);
	public static final Integer TYPE_EXCEPTION       = new Integer(2);
	public static final Integer TYPE_USERNAME        = new Integer(3);
	public static final Integer TYPE_URI             = new Integer(4);
	public static final Integer TYPE_ROLE            = new Integer(5);
	public static final Integer TYPE_METHOD_ARG      = new Integer(6);
	public static final Integer TYPE_IP              = new Integer(7);
	public static final Integer TYPE_REQUEST_HEADER  = new Integer(8);
	public static final Integer TYPE_REFERER         = new Integer(9);
	public static final Integer TYPE_RESPONSE_CODE   = new Integer(10);
	public static final Integer TYPE_SESSION         = new Integer(17);
	public static final Integer TYPE_CCNUM           = new Integer(18);
	public static final Integer TYPE_CVV2            = new Integer(19);
	public static final Integer TYPE_EXPDATE         = new Integer(20);

	public static final String REQUEST_PARAM   = "REQUEST_PARAM";
	public static final String COOKIE          = "COOKIE";
	public static final String EXCEPTION       = "EXCEPTION";
	public static final String USERNAME        = "USERNAME";
	public static final String URI             = "URI";
	public static final String ROLE            = "ROLE";
	public static final String ARG             = "ARG";
	public static final String IP              = "IP";
	public static final String REFERRER        = "REFERRER";
	public static final String REQUEST_HEADER  = "REQUEST_HEADER";
	public static final String RESPONSE_CODE   = "RESPONSE_CODE";
	public static final String REQUEST_COOKIE  = "REQUEST_COOKIE";
	public static final String REQUEST_METHOD  = "REQUEST_METHOD";
	public static final String SESSION         = "SESSION";
	public static final String CCNUM           = "CCNUM";
	public static final String CVV2            = "CVV2";
	public static final String EXPDATE         = "EXPDATE";
	
	/**
	 * Shared by every instance and filled once when the class loads; get maps a code to its name,
	 * and getKey maps a name back to its code.
	 */
	protected static final TwoWayMap TYPE_MAP = new TwoWayMap();
	
	static {
		TYPE_MAP.put(TYPE_REQUEST_PARAM,  REQUEST_PARAM);
		TYPE_MAP.put(TYPE_COOKIE,         COOKIE);
		TYPE_MAP.put(TYPE_EXCEPTION,      EXCEPTION);
		TYPE_MAP.put(TYPE_USERNAME,       USERNAME);
		TYPE_MAP.put(TYPE_URI,            URI);
		TYPE_MAP.put(TYPE_ROLE,           ROLE);
		TYPE_MAP.put(TYPE_METHOD_ARG,     ARG);
		TYPE_MAP.put(TYPE_IP,             IP);
		// The code constant is spelled TYPE_REFERER while its name string is "REFERRER", so
		// lookups by name must use the double-R form.
		TYPE_MAP.put(TYPE_REFERER,        REFERRER);
		TYPE_MAP.put(TYPE_REQUEST_HEADER, REQUEST_HEADER);
		TYPE_MAP.put(TYPE_RESPONSE_CODE,  RESPONSE_CODE);
		TYPE_MAP.put(TYPE_SESSION, SESSION);
		TYPE_MAP.put(TYPE_CCNUM, CCNUM);
		TYPE_MAP.put(TYPE_CVV2, CVV2);
		TYPE_MAP.put(TYPE_EXPDATE, EXPDATE);
	}
	
	public static String getTypeName(Integer type) {
		return (String)TYPE_MAP.get(type);
	}
	
	/**
	 * Reverse lookup through getKey; for example "COOKIE" yields the code 1.
	 */
	public static Integer getTypeValue(String typeName) {
		return (Integer)TYPE_MAP.getKey(typeName);
	}
	
	private Integer type;
	private String name;
	private String value;
	private String pattern;
	private String displayValue;
	private List displayValues;
	
	public Integer getType() {
		return type;
	}
	
	public void setType(Integer type) {
		// Only codes loaded in the static block pass this key check; any other Integer throws
		// before the field changes, so the previous type stays in place.
		if (!TYPE_MAP.keySet().contains(type)) {
			throw new IllegalArgumentException("Invalid type: " + type);
		}
		this.type = type;
	}
	
	public void setType(String typeName) {
		// The name is converted to its code first, so the same key check in setType(Integer)
		// decides whether it is accepted.
		setType(EventTrigger.getTypeValue(typeName));
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		// Surrounding whitespace is stripped, so "  abc " is stored as "abc"; null is stored as
		// null rather than rejected.
		if (value != null) { this.value = value.trim(); }
		else { this.value = value; }
	}
	
	public String getPattern() {
		return pattern;
	}
	public void setPattern(String value) {
		if (value != null) { this.pattern = value.trim(); }
		else { this.pattern = value; }
	}

        public String getdisplayValue() {
                return displayValue;
        }
        public void setdisplayValue(String value) {
                if (value != null) { this.displayValue = value.trim(); }
                else { this.displayValue = value; }
        }
	
        public List getdisplayValues() {
                return displayValues;
        }
        /**
         * Unlike the string setters, the list is stored as passed, with no trimming of its
         * entries.
         */
        public void setdisplayValues(List displayValues) {
		this.displayValues = displayValues;
        }
}
