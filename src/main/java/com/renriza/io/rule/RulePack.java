/*
 * Models one rulepack as a flat set of header strings, an activated flag and five child blocks
 * such as its Rules and Masks, each reached through its own getter and setter. Nothing ties the
 * fields together: setters store what they are given without checks, and every child block stays
 * null until set. Equality walks all thirteen fields after the base class, so two packs compare
 * unequal whenever a child block's own equals says they differ.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * A rulepack: its header values and its Rules, Masks and libraries.
 */
public class RulePack extends FortifyCastorBase {
	private String _rulePackID;
	private String _sKU;
	private String _name;
	/**
	 * Defaults to false until setActivated is called, since a primitive boolean cannot be null.
	 */
	private boolean _activated;
	private String _version;
	private String _language;
	private String _description;
	private String _locale;
	/**
	 * Child blocks are held by reference; the getters return the same object, so changes made
	 * through them show up in this pack.
	 */
	private Rules _rules;
	private Masks _masks;
	private CodeLibraries _codeLibraries;
	private ExtendedCodeLibraries _extendedCodeLibraries;
	private ResolutionLibraries _resolutionLibraries;

	public String getRulePackID() {
		return this._rulePackID;
	}

	public void setRulePackID(String rulePackID) {
		this._rulePackID = rulePackID;
	}

	public String getSKU() {
		return this._sKU;
	}

	public void setSKU(String sKU) {
		this._sKU = sKU;
	}

	public String getName() {
		return this._name;
	}

	public void setName(String name) {
		this._name = name;
	}

	public boolean getActivated() {
		return this._activated;
	}

	public void setActivated(boolean activated) {
		this._activated = activated;
	}

	public String getVersion() {
		return this._version;
	}

	public void setVersion(String version) {
		this._version = version;
	}

	public String getLanguage() {
		return this._language;
	}

	public void setLanguage(String language) {
		this._language = language;
	}

	public String getDescription() {
		return this._description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public String getLocale() {
		return this._locale;
	}

	public void setLocale(String locale) {
		this._locale = locale;
	}

	public Rules getRules() {
		return this._rules;
	}

	public void setRules(Rules rules) {
		this._rules = rules;
	}

	public Masks getMasks() {
		return this._masks;
	}

	public void setMasks(Masks masks) {
		this._masks = masks;
	}

	public CodeLibraries getCodeLibraries() {
		return this._codeLibraries;
	}

	public void setCodeLibraries(CodeLibraries codeLibraries) {
		this._codeLibraries = codeLibraries;
	}

	public ExtendedCodeLibraries getExtendedCodeLibraries() {
		return this._extendedCodeLibraries;
	}

	public void setExtendedCodeLibraries(ExtendedCodeLibraries extendedCodeLibraries) {
		this._extendedCodeLibraries = extendedCodeLibraries;
	}

	public ResolutionLibraries getResolutionLibraries() {
		return this._resolutionLibraries;
	}

	public void setResolutionLibraries(ResolutionLibraries resolutionLibraries) {
		this._resolutionLibraries = resolutionLibraries;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		RulePack temp = (RulePack) obj;
		// Objects.equals treats two null child blocks as equal, so packs with no Masks set on
		// either side still match; _activated is boxed and compared by value.
		return Objects.equals(_rulePackID, temp._rulePackID)
				&& Objects.equals(_sKU, temp._sKU)
				&& Objects.equals(_name, temp._name)
				&& Objects.equals(_activated, temp._activated)
				&& Objects.equals(_version, temp._version)
				&& Objects.equals(_language, temp._language)
				&& Objects.equals(_description, temp._description)
				&& Objects.equals(_locale, temp._locale)
				&& Objects.equals(_rules, temp._rules)
				&& Objects.equals(_masks, temp._masks)
				&& Objects.equals(_codeLibraries, temp._codeLibraries)
				&& Objects.equals(_extendedCodeLibraries, temp._extendedCodeLibraries)
				&& Objects.equals(_resolutionLibraries, temp._resolutionLibraries);
	}

	@Override
	public int hashCode() {
		// Covers the same thirteen fields as equals, keeping equal packs at equal hashes; the
		// child blocks contribute their own hashCode.
		return Objects.hash(super.hashCode(), _rulePackID, _sKU, _name, _activated, _version, _language,
				_description, _locale, _rules, _masks, _codeLibraries,
				_extendedCodeLibraries, _resolutionLibraries);
	}
}
