/*
 * Keeps the items of a ScriptDefinitions element in one list, so Scripts and ScriptDefinitions
 * stay interleaved in the order they were added instead of being split by kind. Items are added
 * one at a time and read back by index, as a fresh array or as a count.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The items of a ScriptDefinitions element.
 */
public class ScriptDefinitionsChoice extends FortifyCastorBase {
	private List<ScriptDefinitionsChoiceItem> _scriptDefinitionsChoiceItemList = new ArrayList<ScriptDefinitionsChoiceItem>();

	public void addScriptDefinitionsChoiceItem(ScriptDefinitionsChoiceItem vScriptDefinitionsChoiceItem) {
		_scriptDefinitionsChoiceItemList.add(vScriptDefinitionsChoiceItem);
	}

	/**
	 * index must be in 0 to getScriptDefinitionsChoiceItemCount() - 1, or
	 * IndexOutOfBoundsException is thrown.
	 */
	public ScriptDefinitionsChoiceItem getScriptDefinitionsChoiceItem(int index) {
		return _scriptDefinitionsChoiceItemList.get(index);
	}

	public ScriptDefinitionsChoiceItem[] getScriptDefinitionsChoiceItem() {
		return _scriptDefinitionsChoiceItemList.toArray(new ScriptDefinitionsChoiceItem[0]);
	}

	public int getScriptDefinitionsChoiceItemCount() {
		return _scriptDefinitionsChoiceItemList.size();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		ScriptDefinitionsChoice temp = (ScriptDefinitionsChoice) obj;
		return Objects.equals(_scriptDefinitionsChoiceItemList, temp._scriptDefinitionsChoiceItemList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _scriptDefinitionsChoiceItemList);
	}
}
