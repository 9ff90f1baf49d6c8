/*
 * Finds rulepack candidates by file extension alone; the contents of the files are not read.
 */
package com.renriza.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Helpers for rulepack files.
 */
public class RulepackUtil {

	private RulepackUtil() {
	}

	/**
	 * @return the .xml and .bin files (extension in any case) directly in dir, or null if dir
	 *         cannot be listed
	 */
	public static File[] getRulepacks(File dir) {
		return dir.listFiles(new FileFilter() {
			public boolean accept(File f) {
				// Lower-casing first lets names such as RULES.XML or rules.Bin match.
				String name = f.getName().toLowerCase();
				return name.endsWith(".xml") || name.endsWith(".bin");
			}
		});
	}
}
