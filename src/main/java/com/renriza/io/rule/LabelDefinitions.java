/*
 * Gathers the label rules of a rules document into three ordered lists, each filled by its add
 * method and read back by index, as a fresh array or as a count. All three lists start empty, so a
 * document with no label rules yields counts of zero and empty arrays rather than null.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The label rules of a rules document: deprecation, suppression and characterization rules.
 */
public class LabelDefinitions extends FortifyCastorBase {
	/**
	 * Entries keep the order they were added in; duplicates and null are kept as given.
	 */
	private List<DeprecationRule> _deprecationRuleList = new ArrayList<DeprecationRule>();
	private List<SuppressionRule> _suppressionRuleList = new ArrayList<SuppressionRule>();
	private List<CharacterizationRule> _characterizationRuleList = new ArrayList<CharacterizationRule>();

	public void addDeprecationRule(DeprecationRule vDeprecationRule) {
		_deprecationRuleList.add(vDeprecationRule);
	}

	/**
	 * index must lie in 0 to getDeprecationRuleCount() - 1, else IndexOutOfBoundsException; the
	 * other indexed getters follow the same rule.
	 */
	public DeprecationRule getDeprecationRule(int index) {
		return _deprecationRuleList.get(index);
	}

	public DeprecationRule[] getDeprecationRule() {
		return _deprecationRuleList.toArray(new DeprecationRule[0]);
	}

	public int getDeprecationRuleCount() {
		return _deprecationRuleList.size();
	}

	public void addSuppressionRule(SuppressionRule vSuppressionRule) {
		_suppressionRuleList.add(vSuppressionRule);
	}

	public SuppressionRule getSuppressionRule(int index) {
		return _suppressionRuleList.get(index);
	}

	public SuppressionRule[] getSuppressionRule() {
		return _suppressionRuleList.toArray(new SuppressionRule[0]);
	}

	public int getSuppressionRuleCount() {
		return _suppressionRuleList.size();
	}

	public void addCharacterizationRule(CharacterizationRule vCharacterizationRule) {
		_characterizationRuleList.add(vCharacterizationRule);
	}

	public CharacterizationRule getCharacterizationRule(int index) {
		return _characterizationRuleList.get(index);
	}

	public CharacterizationRule[] getCharacterizationRule() {
		return _characterizationRuleList.toArray(new CharacterizationRule[0]);
	}

	public int getCharacterizationRuleCount() {
		return _characterizationRuleList.size();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		LabelDefinitions temp = (LabelDefinitions) obj;
		// Lists compare in order, so the same suppression rules added in a different order make
		// the objects unequal.
		return Objects.equals(_deprecationRuleList, temp._deprecationRuleList)
				&& Objects.equals(_suppressionRuleList, temp._suppressionRuleList)
				&& Objects.equals(_characterizationRuleList, temp._characterizationRuleList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _deprecationRuleList, _suppressionRuleList,
				_characterizationRuleList);
	}
}
