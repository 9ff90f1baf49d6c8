/*
 * Lists the source languages a rule can name, each tied to a lowercase string. toString returns
 * that string, not the constant name, so CPP prints as cpp.
 */
package com.renriza.io.rule.types;

/**
 * The source languages a rule can apply to, each with the value written in the rule's
 * language attribute.
 */
public enum LanguageSpecifier {
	JAVA("java"),
	DOTNET("dotnet"),
	CPP("cpp"),
	JAVASCRIPT("javascript"),
	PYTHON("python"),
	PHP("php"),
	SQL("sql"),
	CONFIG("config");

	private final String value;

	LanguageSpecifier(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	/**
	 * @throws IllegalArgumentException if no constant has this value
	 */
	public static LanguageSpecifier fromValue(String value) {
		// Matching is exact and case-sensitive, so fromValue("JAVA") throws; a null argument also
		// throws, since equals(null) is false for every constant.
		for (LanguageSpecifier c : values()) {
			if (c.value.equals(value)) {
				return c;
			}
		}
		throw new IllegalArgumentException(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
