/*
 * Reads system properties through expand, which replaces ${name} references with other system
 * properties on every lookup, so later changes made through getProperties show up at once.
 * loadPropertiesFromFile merges a file into any Properties and expands its values only once, at
 * load time, against the system properties. getFortifyLocale and getBooleanProperty build on
 * getProperty, so their values may contain references too.
 */
package com.renriza.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Access to the system properties, with ${name} references in their values expanded.
 */
public class SystemUtil {

	private SystemUtil() {
	}

	public static boolean isWindows() {
		// Locale.ENGLISH keeps lower-casing independent of the default locale, whose rules can
		// change letters such as I.
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows");
	}

	/**
	 * The live set behind getProperty: what is put into it is seen by later lookups.
	 */
	public static Properties getProperties() {
		return System.getProperties();
	}

	public static String getProperty(String key) {
		return expand(System.getProperty(key));
	}

	public static String getProperty(String key, String defaultValue) {
		String value = getProperty(key);
		return value == null ? defaultValue : value;
	}

	public static boolean getBooleanProperty(String key) {
		// Only "true", in any case, gives true; null or any other text gives false.
		return Boolean.parseBoolean(getProperty(key));
	}

	/**
	 * The locale named by com.renriza.locale ("en", "zh_CN"), else the JVM's default.
	 */
	public static Locale getFortifyLocale() {
		String name = getProperty(CommonPropertyKeys.PK_INSTALL_LOCALE);
		if (name == null || name.trim().length() == 0) {
			return Locale.getDefault();
		}
		// The limit of 3 keeps any further underscores in the variant. "zh_CN" gives language zh
		// and country CN; "a_b_c_d" gives variant c_d.
		String[] parts = name.trim().split("_", 3);
		return parts.length == 1 ? new Locale(parts[0])
				: parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
	}

	/**
	 * Loads file into target; a missing or unreadable file throws IOException. With
	 * expandVariables, ${name} references in the values are replaced by system properties.
	 */
	public static void loadPropertiesFromFile(Properties target, File file, boolean expandVariables)
			throws IOException {
		Properties loaded = new Properties();
		InputStream in = new FileInputStream(file);
		try {
			loaded.load(in);
		} finally {
			in.close();
		}
		// Keys from the file overwrite those already in target. Expansion resolves against the
		// system properties, not against target.
		for (Map.Entry<Object, Object> e : loaded.entrySet()) {
			String value = (String) e.getValue();
			target.put(e.getKey(), expandVariables ? expand(value) : value);
		}
	}

	/**
	 * Expansion happens at lookup, so there is nothing cached to recompute.
	 */
	public static void reassessVariableSubstitution() {
	}

	private static String expand(String value) {
		if (value == null || value.indexOf("${") < 0) {
			return value;
		}
		StringBuilder out = new StringBuilder();
		int pos = 0;
		int start;
		while ((start = value.indexOf("${", pos)) >= 0) {
			// Example: "${user.home}/x" with user.home=/h gives "/h/x". An unknown name leaves
			// "${name}" as written, and an unclosed "${" stops the scan so the rest is copied
			// verbatim.
			int end = value.indexOf('}', start);
			if (end < 0) {
				break;
			}
			// Replacement text is not expanded again, so a reference inside it stays literal and
			// expansion cannot loop.
			String replacement = System.getProperty(value.substring(start + 2, end));
			out.append(value, pos, start).append(replacement == null ? value.substring(start, end + 1) : replacement);
			pos = end + 1;
		}
		return out.append(value.substring(pos)).toString();
	}
}
