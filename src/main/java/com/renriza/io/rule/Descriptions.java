/*
 * Collects the shared description parts of a rules document in six lists, one per part type. Each
 * list is filled through its add method in reading order and read back by index, as an array or as
 * a count. The lists start empty and are never null, so the counts start at zero and the array
 * getters return empty arrays. Equality and hash cover all six lists plus whatever the base class
 * compares.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The shared description parts of a rules document, which descriptions reference by id.
 */
public class Descriptions extends FortifyCastorBase {
	/**
	 * The lists keep insertion order and accept duplicates and null, as ArrayList does; equals
	 * compares them element by element in that order.
	 */
	private List<Description> _descriptionList = new ArrayList<Description>();
	private List<Abstract> _abstractList = new ArrayList<Abstract>();
	private List<Explanation> _explanationList = new ArrayList<Explanation>();
	private List<Recommendations> _recommendationsList = new ArrayList<Recommendations>();
	private List<Tips> _tipsList = new ArrayList<Tips>();
	private List<References> _referencesList = new ArrayList<References>();

	public void addDescription(Description vDescription) {
		_descriptionList.add(vDescription);
	}

	/**
	 * Throws IndexOutOfBoundsException unless 0 <= index < getDescriptionCount(); the same holds
	 * for every indexed getter here.
	 */
	public Description getDescription(int index) {
		return _descriptionList.get(index);
	}

	/**
	 * Returns a new array on each call, sized to the list; replacing its slots leaves the list
	 * untouched, though the elements are the same objects.
	 */
	public Description[] getDescription() {
		return _descriptionList.toArray(new Description[0]);
	}

	public int getDescriptionCount() {
		return _descriptionList.size();
	}

	public void addAbstract(Abstract vAbstract) {
		_abstractList.add(vAbstract);
	}

	public Abstract getAbstract(int index) {
		return _abstractList.get(index);
	}

	public Abstract[] getAbstract() {
		return _abstractList.toArray(new Abstract[0]);
	}

	public int getAbstractCount() {
		return _abstractList.size();
	}

	public void addExplanation(Explanation vExplanation) {
		_explanationList.add(vExplanation);
	}

	public Explanation getExplanation(int index) {
		return _explanationList.get(index);
	}

	public Explanation[] getExplanation() {
		return _explanationList.toArray(new Explanation[0]);
	}

	public int getExplanationCount() {
		return _explanationList.size();
	}

	public void addRecommendations(Recommendations vRecommendations) {
		_recommendationsList.add(vRecommendations);
	}

	public Recommendations getRecommendations(int index) {
		return _recommendationsList.get(index);
	}

	public Recommendations[] getRecommendations() {
		return _recommendationsList.toArray(new Recommendations[0]);
	}

	public int getRecommendationsCount() {
		return _recommendationsList.size();
	}

	public void addTips(Tips vTips) {
		_tipsList.add(vTips);
	}

	public Tips getTips(int index) {
		return _tipsList.get(index);
	}

	public Tips[] getTips() {
		return _tipsList.toArray(new Tips[0]);
	}

	public int getTipsCount() {
		return _tipsList.size();
	}

	public void addReferences(References vReferences) {
		_referencesList.add(vReferences);
	}

	public References getReferences(int index) {
		return _referencesList.get(index);
	}

	public References[] getReferences() {
		return _referencesList.toArray(new References[0]);
	}

	public int getReferencesCount() {
		return _referencesList.size();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		Descriptions temp = (Descriptions) obj;
		// Order matters: two objects holding Tips A then B and Tips B then A are not equal.
		return Objects.equals(_descriptionList, temp._descriptionList)
				&& Objects.equals(_abstractList, temp._abstractList)
				&& Objects.equals(_explanationList, temp._explanationList)
				&& Objects.equals(_recommendationsList, temp._recommendationsList)
				&& Objects.equals(_tipsList, temp._tipsList)
				&& Objects.equals(_referencesList, temp._referencesList);
	}

	/**
	 * Built from the same lists that equals compares, which keeps equal objects at equal hashes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _descriptionList, _abstractList, _explanationList,
				_recommendationsList, _tipsList, _referencesList);
	}
}
