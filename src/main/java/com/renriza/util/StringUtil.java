/*
 * Static string helpers for stack traces, emptiness tests, ISO-8859-1 bytes, splitting and
 * joining, command-line parsing and Java literal escaping. None of them keeps state;
 * parseArguments and toJavaAsciiLiteral hold the only real logic.
 */
package com.renriza.util;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * String helpers.
 */
public class StringUtil {

	private StringUtil() {
	}

	public static String stackTraceToString(Throwable t) {
		StringWriter out = new StringWriter();
		// The true flag makes the PrintWriter flush on each println, so the StringWriter holds the
		// full trace before toString is called.
		t.printStackTrace(new PrintWriter(out, true));
		return out.toString();
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * ISO-8859-1 bytes, the encoding Properties.load(InputStream) reads.
	 */
	public static byte[] getBytes(String s) {
		// Characters outside Latin-1 become '?' in the result.
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * The tokens between the separators, trimmed, empty ones dropped.
	 */
	public static List<String> split(String s, char separator) {
		List<String> result = new ArrayList<String>();
		// Pattern.quote makes separators such as '.' or '|' literal rather than regex. Example:
		// "a, ,b," split at ',' gives [a, b].
		for (String token : s.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
			if (token.trim().length() > 0) {
				result.add(token.trim());
			}
		}
		return result;
	}

	public static String join(String[] parts) {
		return String.join(" ", parts);
	}

	public static String buildClassPath(List<String> entries) {
		return String.join(File.pathSeparator, entries);
	}

	/**
	 * Splits a command line at white space (newlines included), undoing WindowsArgProtector.quote:
	 * quotes group and are removed, 2n backslashes before a quote give n, 2n+1 give n and a
	 * literal quote, other backslashes stay.
	 */
	public static String[] parseArguments(String line) {
		List<String> args = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		boolean inArg = false;
		boolean quoted = false;
		// Counts a run of backslashes, whose meaning depends on whether a quote follows.
		int backslashes = 0;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '\\') {
				backslashes++;
				// A backslash starts an argument even when its run is later written out as-is.
				inArg = true;
				continue;
			}
			if (c == '"') {
				// Example: x, three backslashes, a quote, then y. One backslash is written, and
				// the odd third one makes the quote literal, giving x\"y.
				for (int j = 0; j < backslashes / 2; j++) {
					current.append('\\');
				}
				if (backslashes % 2 == 1) {
					current.append('"');
				} else {
					// An even run leaves the quote as a toggle. Two quotes in a row toggle twice
					// and, with inArg set, yield an empty argument.
					quoted = !quoted;
				}
				backslashes = 0;
				inArg = true;
				continue;
			}
			// Backslashes not followed by a quote are literal, so a path such as C:\dir\ stays as
			// written.
			for (; backslashes > 0; backslashes--) {
				current.append('\\');
			}
			// Whitespace inside quotes is kept. Runs of whitespace outside quotes produce no empty
			// arguments.
			if (Character.isWhitespace(c) && !quoted) {
				if (inArg) {
					args.add(current.toString());
					current.setLength(0);
					inArg = false;
				}
			} else {
				current.append(c);
				inArg = true;
			}
		}
		// Backslashes at the end of the line are literal as well.
		for (; backslashes > 0; backslashes--) {
			current.append('\\');
		}
		if (inArg) {
			args.add(current.toString());
		}
		return args.toArray(new String[0]);
	}

	/**
	 * A quoted Java string literal in ASCII: \\ \" \n \r \t, and \\uXXXX for other characters
	 * outside 0x20..0x7E.
	 */
	public static String toJavaAsciiLiteral(String s) {
		StringBuilder out = new StringBuilder(s.length() + 2).append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': out.append("\\\\"); break;
			case '"': out.append("\\\""); break;
			case '\n': out.append("\\n"); break;
			case '\r': out.append("\\r"); break;
			case '\t': out.append("\\t"); break;
			default:
				if (c < 0x20 || c > 0x7E) {
					// Example: é (0xE9) is written as backslash, u, 00e9. A character above 0xFFFF
					// is two surrogate chars, and each is escaped on its own.
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
		}
		return out.append('"').toString();
	}
}
