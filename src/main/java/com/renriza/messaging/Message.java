package com.renriza.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A formatted message with a numeric code and a predetermined number of
 * parameters. The code uniquely identifies the class of message and therefore
 * also the parameters that can be supplied.
 */
public class Message implements Serializable, FortifyMessageHolder {
	/** constants for message severity */
	public static final int UNKNOWN = 0;
	/**
	 * Each severity value is an index into severityToLogLevel. A new constant needs a matching
	 * table entry at the same position, or getLogLevel will throw.
	 */
	public static final int INFORMATIONAL = 1;
	public static final int INFO_VERBOSE = 2;
	public static final int WARNING = 3;
	public static final int ERROR = 4;
	public static final int LOG = 5;
	public static final int INTERNAL_WARNING = 6;
	public static final int EXCEPTION = 7;
	public static final int BUG = 8;
	public static final int LOG_VERBOSE = 9;
	public static final int LOG_STATUS = 10;

	/**
	 * The severity of the message.
	 */
	private final int severity;
	/**
	 * The code of the message, if present. If this field is -1, then this 
	 * Message is for a non-localized string, and the contents of the message 
	 * field should be used instead of looking up a localized string.
	 */
	private final int errorCode;
	/**
	 * The non-localized string for use when this Message is not associated
	 * with an error code.
	 */
	private final String message;
	/**
	 * The parameters to use when formatting the message. Parameter elements
	 * can be of any type; nested Messages are rendered in both localized and
	 * symbolic form.
	 */
	private ArrayList parameters = new ArrayList();

	/**
	 * Create a new parameterized message without any defined parameters
	 * for non-localized text. A message created this way will only return
	 * the supplied text when getLocalizedMessage() is called.
	 * @param severity the severity of the Message
	 * @param message the text to use when this Message is converted to a string
	 */
	public Message(int severity, String message) {
		this.severity = severity;
		// -1 is the marker hasErrorCode checks for. It makes getLocalizedMessage use the literal
		// text instead of a lookup.
		this.errorCode = -1;
		this.message = message;
	}

	/**
	 * Create a new parameterized message with the supplied parameters.
	 * @param severity the severity of the Message
	 * @param errorCode the error code for which the message will be looked up
	 * @param parameters the parameters to use when formatting the message
	 * @see MessageManager
	 */
	public Message(int severity, int errorCode, Object[] parameters) {
		this.severity = severity;
		this.errorCode = errorCode;
		this.message = null;
		// A null array leaves the list empty. Wrapping in a new ArrayList makes the list growable
		// for setParameter, and keeps those writes out of the caller's array.
		if (parameters != null)
			this.parameters = new ArrayList(Arrays.asList(parameters));
	}

	/**
	 * Create a new parameterized message without any parameters.
	 * @param severity the severity of the Message
	 * @param errorCode the error code for which the message will be looked up
	 */
	public Message(int severity, int errorCode) {
		// The cast selects the array overload, so no list is created. Passing (Object)null would
		// instead store one null parameter, shown as "(null)" in the symbolic form.
		this(severity, errorCode, (Object[])null);
	}

	/**
	 * Create a new parameterized message with the supplied parameter. The
	 * message should be defined with the parameter represented by a ${0}
	 * placeholder.
	 * @param errorCode the error code for which the message text is looked up;
	 * the text represents any desired parameters by placeholding, consisting
	 * of a number between ${ and }. For example, a correct message could be
	 * "There are ${0} parameters in ${1}."
	 * @param param1 the first parameter
	 */
	public Message(int severity, int errorCode, Object param1) {
		this(severity, errorCode, new Object[] { param1 });
	}

	/**
	 * Create a new parameterized message with the two supplied parameters. The
	 * message should be defined with parameters represented by ${0} and ${1}
	 * placeholders.
	 * @param errorCode the error code for which the message text is looked up;
	 * the text represents any desired parameters by placeholding, consisting
	 * of a number between ${ and }. For example, a correct message could be
	 * "There are ${0} parameters in ${1}."
	 * @param param1 the first parameter
	 * @param param2 the second parameter
	 */
	public Message(int severity, int errorCode,
	               Object param1, Object param2) {
		this(severity, errorCode, new Object[] { param1, param2 });
	}

	/**
	 * Create a new parameterized message with the three supplied parameters.
	 * The message should be defined with parameters represented by ${0},
	 * ${1} and ${2} placeholders.
	 * @param errorCode the error code for which the message text is looked up;
	 * the text represents any desired parameters by placeholding, consisting
	 * of a number between ${ and }. For example, a correct message could be
	 * "There are ${0} parameters in ${1}."
	 * @param param1 the first parameter
	 * @param param2 the second parameter
	 * @param param3 the third parameter
	 */
	public Message(int severity, int errorCode,
	               Object param1, Object param2, Object param3) {
		this(severity, errorCode, new Object[] { param1, param2, param3 });
	}

	/**
	 * Create a new parameterized message with four supplied parameters. The
	 * message should be defined with parameters represented by ${0},
	 * ${1}, ${2} and ${3} placeholders.
	 * @param errorCode the error code for which the message text is looked up;
	 * the text represents any desired parameters by placeholding, consisting
	 * of a number between ${ and }. For example, a correct message could be
	 * "There are ${0} parameters in ${1}."
	 * @param param1 the first parameter
	 * @param param2 the second parameter
	 * @param param3 the third parameter
	 * @param param4 the fourth parameter
	 */
	public Message(int severity, int errorCode,
	               Object param1, Object param2, Object param3,
	               Object param4) {
		this(severity, errorCode,
		     new Object[] { param1, param2, param3, param4 });
	}

	/**
	 * Create a new parameterized message with five supplied parameters. The
	 * message should be defined with parameters represented by ${0},
	 * ${1}, ${2}, ${3} and ${4} placeholders.
	 * @param errorCode the error code for which the message text is looked up;
	 * the text represents any desired parameters by placeholding, consisting
	 * of a number between ${ and }. For example, a correct message could be
	 * "There are ${0} parameters in ${1}."
	 * @param param1 the first parameter
	 * @param param2 the second parameter
	 * @param param3 the third parameter
	 * @param param4 the fourth parameter
	 * @param param5 the fifth parameter
	 */
	public Message(int severity, int errorCode,
	               Object param1, Object param2, Object param3,
	               Object param4, Object param5) {
		this(severity, errorCode,
		     new Object[] { param1, param2, param3, param4, param5 });
	}

	/**
	 * Set a parameter at index i to a given value. 
	 * @param i the 0-based index of the parameter to set; can be greater
	 * than the current number of parameters, in which case the parameter
	 * list will be automatically expanded to this size.
	 * @param value the value to use in the parameter at index i
	 */
	public void setParameter(int i, Object value) {
		// This pads the list with nulls up to index i. For example, with size 1, setParameter(3,
		// x) adds slots 1, 2 and 3, then sets slot 3 to x. A negative i makes set throw
		// IndexOutOfBoundsException.
		while (parameters.size() < i + 1)
			parameters.add(null);
		parameters.set(i, value);
	}

	/** Returns whether this Message is declared using an error code. */
	public boolean hasErrorCode() {
		return errorCode != -1;
	}
	/** Return the error code for this message. */
	public int getErrorCode() {
		return errorCode;
	}
	/** Returns the severity of the message. */
	public int getSeverity() {
		return severity;
	}

	/**
	 * Return the localized message. Note that this method concatenates
	 * all of the parameters in toString() form, which should not be used when 
	 * generating very large Message parameters or else a huge amount of memory
	 * could be used.
	 */
	public String getLocalizedMessage() {
		if (hasErrorCode()) {
			// The lookup key is the code as a decimal string. If the lookup gives null,
			// parameterize turns it into "".
			String localMsg =
				MessageManager.getLocalizedMessage(Integer.toString(errorCode));
			return parameterize(localMsg);
		} else {
			return parameterize(message);
		}
	}
	/**
	 * Return the symbolic (non-localized) message. Note that this method 
	 * concatenates all of the parameters in symbolic form, which should not be 
	 * used when generating very large Message parameters or else a huge amount 
	 * of memory could be used.
	 */
	public String getSymbolicMessage() {
		StringBuffer buf = new StringBuffer();
		getSymbolicMessage(buf);
		return buf.toString();
	}
	/**
	 * Appends the symbolic (non-localized) message to a StringBuffer.
	 */
	public void getSymbolicMessage(StringBuffer buf) {
		// Example output: code 207 with parameters "a.txt" and null gives 207('a.txt',null).
		// Without a code, the literal text is quoted instead of the number.
		if (hasErrorCode()) {
			buf.append(errorCode);
		} else {
			quote(buf, message);
		}
		// The parentheses are left out entirely when there are no parameters, so "207" and "207()"
		// never mean the same thing.
		if (!parameters.isEmpty()) {
			buf.append('(');
			String sep = "";
			for (int i = 0; i < parameters.size(); i++) {
				Object parameter = parameters.get(i);
				buf.append(sep);
				if (parameter == null) {
					buf.append("null");
				} else if (parameter instanceof Message) {
					((Message)parameter).getSymbolicMessage(buf);
				} else {
					quote(buf, parameter.toString());
				}
				sep = ",";
			}
			buf.append(')');
		}
	}

	/**
	 * Append a string enclosed by single quotes to a string buffer. Special
	 * characters are escaped:
	 * <ul>
	 * <li>' is doubled: \'\'
	 * <li>character codes outside 0x0020 to 0x007E are escaped
	 *     with hex enclosed by #:<br> \'#hex\'<br>
	 * </ul>
	 */
	private static void quote(StringBuffer buf, String s) {
		// Example: "it's" becomes 'it''s', and "a\nb" becomes 'a'#0a'b'. An escape closes the
		// quote, writes #hex, then reopens it.
		buf.append("'");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				buf.append('\'');
				buf.append('\'');
			} else if (c < 0x20||c > 0x7E) {
				buf.append('\'');
				buf.append('#');
				hex(buf, c);
				buf.append('\'');
			} else {
				buf.append(c);
			}
		}
		buf.append("'");
	}

	private static final String HEX = "0123456789abcdef";
	private static void hex(StringBuffer buf, char c) {
		int v = (int)c;
		// chars up to 0xff get two hex digits, and larger ones get four. For example, 0x0a becomes
		// "0a" and 0x263a becomes "263a". A char is at most 0xffff, so v >> 12 always stays within
		// 0-15.
		if (v > 0xff) {
			buf.append(HEX.charAt(v >> 12));
			buf.append(HEX.charAt((v >> 8) & 0xf));
		}
		buf.append(HEX.charAt((v >> 4) & 0xf));
		buf.append(HEX.charAt(v & 0xf));
	}

	/**
	 * Return an iterator over the parameters in this Message.
	 * @return the parameter iterator
	 */
	public Iterator getParameters() {
		return parameters.iterator();
	}

	@Override
	public String toString() {
		return getLocalizedMessage();
	}

	private static String[] severityToLogLevel = {
		"ALL", /* 0 */
		"INFO", /* 1 */
		"INFO", /* 2 */
		"WARNING", /* 3 */
		"SEVERE", /* 4 */
		"FINE",	/* 5 */
		"WARNING", /* 6 */
		"SEVERE", /* 7 */
		"SEVERE", /* 8 */
		"FINEST", /* 9 */
		"INFO" /* 10 */
	};
 	public String getLogLevel() {
 		// Throws ArrayIndexOutOfBoundsException for any severity outside 0-10.
 		return severityToLogLevel[severity];
 	}
 	public Message getFortifyMessage() {
 		// Returns itself so a Message can be used wherever a FortifyMessageHolder is expected.
 		return this;
 	}

 	/**
 	 * Replaces ${n} with parameter n. For example, "There are ${0} parameters in ${1}." with the
 	 * single parameter 3 gives "There are 3 parameters in (?).".
 	 */
 	private String parameterize(String msg) {
 		if (msg == null)
 			return "";

		StringBuffer result = new StringBuffer();
		int segStart = 0;
		while (true) {
			int segEnd = msg.indexOf("${", segStart);
			if (segEnd == -1) {
				result.append(msg.substring(segStart));
				break;
			} else {
				// The closing brace is searched from the "${". If none exists, the rest of the
				// text, placeholder included, is copied unchanged.
				int varEnd = msg.indexOf('}', segEnd);
				if (varEnd == -1) {
					result.append(msg.substring(segStart));
					break;
				}
				result.append(msg.substring(segStart, segEnd));
				String var = msg.substring(segEnd + 2, varEnd);
				String val;
				try {
					// A non-numeric or empty name such as ${x} or ${} is kept as written. A null
					// or out-of-range parameter, including a negative number, becomes "(?)".
					int pno = Integer.parseInt(var);
					Object param = parameters.get(pno);
					if (param == null)
						val = "(?)";
					else if (param instanceof Message)
						val = ((Message)param).getLocalizedMessage();
					else
						val = param.toString();
				} catch (NumberFormatException nfe) {
					val = "${" + var + "}";
				} catch (IndexOutOfBoundsException aie) {
					val = "(?)";
				}

				result.append(val);
				// Scanning resumes after the brace. Placeholder text inside a substituted value is
				// therefore never expanded a second time.
				segStart = varEnd + 1;
			}
		}

		return result.toString();
 		
 	}

	/**
	 * index holds the error code passed to Message.
	 */
	public static abstract class Code {
		public final int index;
		
		public Code(int code) {
			this.index = code;
		}

		public abstract int getNumParams();
	}

	/**
	 * The parameter count is recorded only. The array given to mk or the constructor is not
	 * checked against it.
	 */
	public final static class CodeV extends Code {
		private final int numParams;

		public CodeV(int code, int numParams) {
			super(code);
			this.numParams = numParams;
		}

		public int getNumParams() {
			return this.numParams;
		}
	}

	public static abstract class CodeF extends Code {
		public CodeF(int code) {
			super(code);
		}
	}

	/**
	 * Code0 to Code5 fix the number of parameters through the signature of mk. All of them build
	 * messages with severity UNKNOWN.
	 */
	public final static class Code0 extends CodeF {
		public Code0(int code) {
			super(code);
		}

		public int getNumParams() {
			return 0;
		}

		public Message mk() {
			// This bare null resolves to the Object[] overload, so the message has no parameters
			// at all.
			return new Message(UNKNOWN, index, null);
		}
	}

	public final static class Code1 extends CodeF {
		public Code1(int code) {
			super(code);
		}

		public int getNumParams() {
			return 1;
		}

		public Message mk(Object param1) {
			return new Message(UNKNOWN, index,
			    new Object[] {
			    	param1
			    });
		}
	}

	public final static class Code2 extends CodeF {
		public Code2(int code) {
			super(code);
		}

		public int getNumParams() {
			return 2;
		}

		public Message mk(Object param1, Object param2) {
			return new Message(UNKNOWN, index,
			    new Object[] {
			    	param1, param2
			    });
		}
	}

	public final static class Code3 extends CodeF {
		public Code3(int code) {
			super(code);
		}

		public int getNumParams() {
			return 3;
		}

		public Message mk(Object param1, Object param2, Object param3) {
			return new Message(UNKNOWN, index,
			    new Object[] {
			    	param1, param2, param3
			    });
		}
	}

	public final static class Code4 extends CodeF {
		public Code4(int code) {
			super(code);
		}

		public int getNumParams() {
			return 4;
		}

		public Message mk(Object param1, Object param2, Object param3, Object param4) {
			return new Message(UNKNOWN, index,
			    new Object[] {
			    	param1, param2, param3, param4
			    });
		}
	}

	public final static class Code5 extends CodeF {
		public Code5(int code) {
			super(code);
		}

		public int getNumParams() {
			return 5;
		}

		public Message mk(Object param1, Object param2, Object param3, Object param4, Object param5) {
			return new Message(UNKNOWN, index,
			    new Object[] {
			    	param1, param2, param3, param4, param5
			    });
		}
	}

	/**
	 * These constructors set the severity, unlike mk, which always uses UNKNOWN.
	 */
	public Message(int severity, Code0 ec) {
		this(severity, ec.index, (Object[])null);
	}

	public Message(int severity, Code1 ec, Object param1) {
		this(severity, ec.index, new Object[] { param1 });
	}

	public Message(int severity, Code2 ec, Object param1, Object param2) {
		this(severity, ec.index, new Object[] { param1, param2 });
	}

	public Message(int severity, Code3 ec, Object param1, Object param2, Object param3) {
		this(severity, ec.index, new Object[] { param1, param2, param3 });
	}

	public Message(int severity, Code4 ec, Object param1, Object param2, Object param3, Object param4) {
		this(severity, ec.index, new Object[] { param1, param2, param3, param4 });
	}

	public Message(int severity, Code5 ec, Object param1, Object param2, Object param3, Object param4, Object param5) {
		this(severity, ec.index, new Object[] { param1, param2, param3, param4, param5 });
	}

	public Message(int severity, CodeV ec, Object[] params) {
		this(severity, ec.index, params);
	}

	public static Message mk(Code0 ec) {
		return new Message(UNKNOWN, ec.index, (Object[])null);
	}

	public static Message mk(Code1 ec, Object param1) {
		return new Message(UNKNOWN, ec.index, new Object[] { param1 });
	}

	public static Message mk(Code2 ec, Object param1, Object param2) {
		return new Message(UNKNOWN, ec.index, new Object[] { param1, param2 });
	}

	public static Message mk(Code3 ec, Object param1, Object param2, Object param3) {
		return new Message(UNKNOWN, ec.index, new Object[] { param1, param2, param3 });
	}

	public static Message mk(Code4 ec, Object param1, Object param2, Object param3, Object param4) {
		return new Message(UNKNOWN, ec.index, new Object[] { param1, param2, param3, param4 });
	}

	public static Message mk(Code5 ec, Object param1, Object param2, Object param3, Object param4, Object param5) {
		return new Message(UNKNOWN, ec.index, new Object[] { param1, param2, param3, param4, param5 });
	}

	public static Message mk(CodeV ec, Object[] params) {
		return new Message(UNKNOWN, ec.index, params);
	}

	public static Message mk(int ec) {
		return new Message(UNKNOWN, ec, (Object[])null);
	}

	public static Message mk(int ec, Object param1) {
		return new Message(UNKNOWN, ec, new Object[] { param1 });
	}

	public static Message mk(int ec, Object param1, Object param2) {
		return new Message(UNKNOWN, ec, new Object[] { param1, param2 });
	}

	public static Message mk(int ec, Object param1, Object param2, Object param3) {
		return new Message(UNKNOWN, ec, new Object[] { param1, param2, param3 });
	}

	public static Message mk(int ec, Object param1, Object param2, Object param3, Object param4) {
		return new Message(UNKNOWN, ec, new Object[] { param1, param2, param3, param4 });
	}

	public static Message mk(int ec, Object param1, Object param2, Object param3, Object param4, Object param5) {
		return new Message(UNKNOWN, ec, new Object[] { param1, param2, param3, param4, param5 });
	}

	public static Message mk(int ec, Object[] params) {
		return new Message(UNKNOWN, ec, params);
	}
}
