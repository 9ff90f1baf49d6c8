package com.renriza.util;

public class WindowsArgProtector {

	private WindowsArgProtector() {
		// Prevent instantiation
	}

	/**
	 * Quote a string for Windows.
	 * 
	 * @param arg
	 *            the string to quote.
	 * @return <em>arg</em> surrounded by quote marks, with internal quote
	 *         escaped with backslash.
	 */
	public static String quote(String arg) {
		// Capacity is the length plus two quotes plus five spare characters for escapes, so "a b"
		// gets 10; the buffer still grows if more escapes are needed.
		int guessCapacity = arg.length() + 2 + 5; /* some heuristic range */
		StringBuffer buf = new StringBuffer(guessCapacity);
		quote(buf, arg);
		return buf.toString();
	}

	/**
	 * Quote command line argument
	 * 
	 * @param buf
	 *            Place holder for appending
	 * @param arg
	 *            Argument to quote
	 */
	public static void quote(StringBuffer buf, String arg) {

		// Backslashes matter only when they come right before a quote. Each one is copied as it is
		// seen, and the count decides how many extra are added once a quote or the closing quote
		// follows.
		int nPending = 0; /* we only issue backslashes for internal quotes */
		buf.append('"'); /* start the argument */
		for (int i = 0; i < arg.length(); i++) {
			char c = arg.charAt(i);
			if (c == '\\') { // just note a pending
				nPending += 1;
			} else if (c == '"') { // double up pending backslashes
				// Adds n+1 backslashes to the n already copied, giving 2n+1 before a literal
				// quote; a\"b becomes a\\\"b.
				for (int j = 0; j < nPending + 1; ++j) {
					buf.append('\\'); // double up pending backslash
				}
				nPending = 0;
			} else {
				nPending = 0; // drop pending count
			}
			buf.append(c); // tack on the current character
		}
		// Doubles trailing backslashes so the closing quote is not escaped; C:\dir\ becomes
		// "C:\dir\\".
		for (int j = 0; j < nPending; ++j) {
			buf.append('\\');
		}
		buf.append('"'); /* close out the quoted argument */
	}

	/**
	 * Return the number of needed escapes to protect this String for the
	 * command line. Return -1 if the string needs no quoting at all.
	 * 
	 * @arg String to protect.
	 */

	public static int calcEscapes(String arg) {
		return calcEscapes(arg, false);
	}
	/**
	 * Return the number of needed escapes to protect this String for the
	 * command line. Return -1 if the string needs no quoting at all.
	 * 
	 * @arg String to protect.
	 * @param quoteMetaChars
	 *            if true, should consider Windows Shell metachars as quoting
	 *            reasons as well.
	 */

	public static int calcEscapes(String arg, boolean quoteMetaChars) {
		// Counts the same extra backslashes that quote() adds, so quoteMaybe can size its buffer
		// exactly.
		boolean needsQuotes = false;
		int nPending = 0;
		int nTotalEsc = 0;
		for (int i = 0; i < arg.length(); i++) {
			char c = arg.charAt(i);
			if (c == '\\') { // just note a pending
				nPending += 1;
			} else {
				if (c == '"') { // double up pending backslashes
					// A quote after n backslashes costs n+1 escapes; a\"b costs 2.
					nTotalEsc += nPending + 1; /* account for internal quote */
					needsQuotes = true;
				} else if (c == ' ' || c == '\t') {
					needsQuotes = true; /* allow embedded ws to pass through */
				} else if (quoteMetaChars && isShellMetachar(c)) {
					needsQuotes = true;
				}
				nPending = 0; // drop pending count
			}
		}
		// Without quoting, trailing backslashes pass through unchanged, so they are counted only
		// after this test.
		if (!needsQuotes) {
			return -1; /* string needs no quotes */
		}
		nTotalEsc += nPending;
		return nTotalEsc;

	}

	/**
	 * Windows shell meta-chars that need protection. This allows programs to
	 * correctly invoke other command line tools bat files, or the url handler
	 * 
	 * Chars to escape: &amp; &lt; &gt; [ ] { } ( ) ; ? * % | (Pipe)
	 * 
	 * @param c
	 * @return true if <em>c</em> is a shell metachar.
	 */
	private static boolean isShellMetachar(char c) {
		switch (c) {
		case '&':
		case '<':
		case '>':
		case '[':
		case ']':
		case '{':
		case '}':
		case '(':
		case ')':
		case ';':
		case '?':
		case '*':
		case '|': // Pipe
		case '%':
			return true;
		}
		return false;
	}

	/**
	 * Processes the argument for the command line and surrounds with quotes if
	 * need be.
	 * 
	 * @param arg
	 *            Argument to quote.
	 * @return Argument with 'behaved' shell quoting.
	 */
	public static String quoteMaybe(String arg) {

		// calcEscapes returns -1 for an empty string, which would let the argument vanish, so ""
		// is produced here instead.
		if (arg.length() == 0)
			/* We have this special case, the shell built-ins confuse "" */
			return "\"\"";
		int nEsc = calcEscapes(arg);
		if (nEsc == -1)
			return arg; /* arg can pass as is */
		// Zero escapes means no quotes and no trailing backslashes, so plain wrapping gives the
		// same result as quote().
		if (nEsc == 0) {
			StringBuffer buf = new StringBuffer(arg.length() + 2);
			buf.append('"');
			buf.append(arg);
			buf.append('"');
			return buf.toString();
		}
		// Exact size: the original length, the extra backslashes and the two quote marks.
		int newLength = arg.length() + nEsc + 2;
		StringBuffer buf = new StringBuffer(newLength);
		quote(buf, arg);
		return buf.toString();
	}

	/**
	 * Processes the argument for the command line and surrounds with quotes if
	 * need be.
	 * 
	 * @param buf
	 *            Place holder for appending
	 * @param arg
	 *            Argument to quote.
	 * 
	 */
	public static void quoteMaybe(StringBuffer buf, String arg) {
		quoteMaybe(buf, arg, false);
	}

	/**
	 * Processes the argument for the command line and surrounds with quotes if
	 * need be, also quoting if the argument contains Windows Shell metachars.
	 * 
	 * @param buf
	 *            Place holder for appending
	 * @param arg
	 *            Argument to quote.
	 */
	public static void quoteMaybeMeta(StringBuffer buf, String arg) {
		// Metachars only trigger the surrounding quotes; they are never escaped themselves.
		quoteMaybe(buf, arg, true);
	}

	/**
	 * 
	 * Processes the argument for the command line and surrounds with quotes if
	 * need be.
	 * 
	 * @param buf
	 *            Place holder for appending
	 * @param arg
	 *            Argument to quote.
	 * 
	 * @param quoteShellMetaChars
	 *            if true, will also quote if the argument contains Windows
	 *            Shell metachars.
	 */
	private static void quoteMaybe(StringBuffer buf, String arg,
			boolean quoteShellMetaChars) {
		if (arg.length() == 0)
			/* We have this special case, the shell built-ins confuse "" */
			buf.append("\"\"");
		else {
			int nEsc = calcEscapes(arg, quoteShellMetaChars);
			if (nEsc == -1)
				buf.append(arg); /* arg can pass as is */
			else if (nEsc == 0) {
				buf.append('"');
				buf.append(arg);
				buf.append('"');
			} else
				quote(buf, arg);
		}
	}

	/**
	 * Usage:
	 * java -classpath <this-classpath> com.renriza.util.WindowsArgProtector
	 * "argument-to-quote"
	 * <ul>
	 * <li>Unquoted: <bold>arg</bold></li>
	 * <li>QuoteMaybe: Will quote if contains spaces, tabs, or quotes.</li>
	 * <li>Quote: Will always quote</li>
	 * </ul>
	 * 
	 * @param args
	 *            Arguments.
	 */
	public static void main(String[] args) {
		// Any number of arguments other than one ends the JVM with status 1.
		if (args.length != 1) {
			// Complain and exit
			System.err.println("Found " + args.length
					+ " arguments, expected exactly 1");
			System.err.println("Usage: COMMAND <arg-to-protect>");
			System.exit(1);
		} else {
			String arg = args[0];
			System.out.println("Original   : >>" + arg + "<<");
			System.out.println("Quote      : >>" + quote(arg) + "<<");
			System.out.println("QuoteMaybe : >>" + quoteMaybe(arg) + "<<");
		}
	}

}
