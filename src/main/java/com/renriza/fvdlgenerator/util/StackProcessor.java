/*
 * Scans a trace line by line for the first frame and turns its class and file into a
 * package-relative path; it stops at that first frame even when the frame names no file.
 */
package com.renriza.fvdlgenerator.util;

/**
 * Reads the frames of a Java stack trace given as text, one "at pkg.Cls.method(File.java:12)"
 * frame a line.
 */
public class StackProcessor {
	/**
	 * Never returns null: a trace that is null or holds no frame gives an item with a null path.
	 */
	public static StackItem getFirstItem(String trace) {
		String[] lines = trace == null ? new String[0] : trace.split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			int open = line.indexOf('(');
			int close = line.indexOf(')', open);
			// Other lines, such as the exception message or "... 3 more", do not start with "at "
			// and are skipped.
			if (!line.startsWith("at ") || open < 0 || close < 0) continue;
			// "Native Method" and "Unknown Source" name no file.
			String file = line.substring(open + 1, close).split(":")[0];
			if (file.indexOf('.') < 0) return new StackItem(null);
			// Drop any "module/" or "loader//" prefix, then the method and class names.
			String method = line.substring(3, open).trim();
			method = method.substring(method.lastIndexOf('/') + 1);
			String cls = method.substring(0, Math.max(method.lastIndexOf('.'), 0));
			int dot = cls.lastIndexOf('.');
			// For "at com.x.Foo.bar(Foo.java:12)", cls is "com.x.Foo" and the path is
			// "com/x/Foo.java"; "at Foo.bar(Foo.java:3)" has no package, so the path is just
			// "Foo.java".
			return new StackItem(dot < 0 ? file : cls.substring(0, dot).replace('.', '/') + "/" + file);
		}
		return new StackItem(null);
	}
}
