/*
 * Adds a vulnerability category and subcategory to what Rule carries, and extends Rule's equality
 * and hash with those two strings.
 */
package com.renriza.io.rule;

import java.util.Objects;

/**
 * A rule that reports a vulnerability: on top of what every Rule carries, the category and
 * subcategory of what it reports.
 */
public abstract class VulnRule extends Rule {
	private String _vulnCategory;
	private String _vulnSubcategory;

	public String getVulnCategory() {
		return this._vulnCategory;
	}

	public void setVulnCategory(String vulnCategory) {
		this._vulnCategory = vulnCategory;
	}

	public String getVulnSubcategory() {
		return this._vulnSubcategory;
	}

	public void setVulnSubcategory(String vulnSubcategory) {
		this._vulnSubcategory = vulnSubcategory;
	}

	@Override
	public boolean equals(Object obj) {
		// There is no identity shortcut here: super.equals runs first, and because &&
		// short-circuits, the casts are reached only when it returned true.
		return super.equals(obj) && Objects.equals(_vulnCategory, ((VulnRule) obj)._vulnCategory)
				&& Objects.equals(_vulnSubcategory, ((VulnRule) obj)._vulnSubcategory);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _vulnCategory, _vulnSubcategory);
	}
}
