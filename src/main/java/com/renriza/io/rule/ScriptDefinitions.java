/*
 * Wraps the items of a ScriptDefinitions element in a single ScriptDefinitionsChoice, which holds
 * them in the order they were added; this class adds no list of its own.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * The scripts and script definitions of a rules document, in document order.
 */
public class ScriptDefinitions extends FortifyCastorBase {
	/**
	 * Null until set; while it is null, equals matches only another object whose choice is also
	 * null.
	 */
	private ScriptDefinitionsChoice _scriptDefinitionsChoice;

	public ScriptDefinitionsChoice getScriptDefinitionsChoice() {
		return this._scriptDefinitionsChoice;
	}

	public void setScriptDefinitionsChoice(ScriptDefinitionsChoice scriptDefinitionsChoice) {
		this._scriptDefinitionsChoice = scriptDefinitionsChoice;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		ScriptDefinitions temp = (ScriptDefinitions) obj;
		return Objects.equals(_scriptDefinitionsChoice, temp._scriptDefinitionsChoice);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _scriptDefinitionsChoice);
	}
}
