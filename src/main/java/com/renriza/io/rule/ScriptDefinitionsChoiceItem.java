/*
 * Holds one item of a ScriptDefinitions element in two slots, one for a Script and one for a
 * ScriptDefinition, each read back through its getter.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * One item of a ScriptDefinitions element: a Script or a ScriptDefinition.
 */
public class ScriptDefinitionsChoiceItem extends FortifyCastorBase {
	/**
	 * The setters do not clear each other, so both slots can hold values or both can stay null;
	 * the kind of item shows only in which getter returns non-null.
	 */
	private Script _script;
	private ScriptDefinition _scriptDefinition;

	public Script getScript() {
		return this._script;
	}

	public void setScript(Script script) {
		this._script = script;
	}

	public ScriptDefinition getScriptDefinition() {
		return this._scriptDefinition;
	}

	public void setScriptDefinition(ScriptDefinition scriptDefinition) {
		this._scriptDefinition = scriptDefinition;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		ScriptDefinitionsChoiceItem temp = (ScriptDefinitionsChoiceItem) obj;
		return Objects.equals(_script, temp._script)
				&& Objects.equals(_scriptDefinition, temp._scriptDefinition);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _script, _scriptDefinition);
	}
}
