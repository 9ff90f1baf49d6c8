/*
 * Holds a rule description as eight nullable fields: id and ref strings, a format version, and the
 * five text parts. Equality and hashing take in the base class state plus all eight, so two
 * descriptions match only when every part is equal.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * A rule description: given inline, or by reference (ref) to a Description with that id.
 */
public class Description extends FortifyCastorBase {
	private String _id;
	private String _ref;
	private String _formatVersion;
	private Abstract _abstract;
	private Explanation _explanation;
	private Recommendations _recommendations;
	private Tips _tips;
	private References _references;

	public String getId() {
		return this._id;
	}

	public void setId(String id) {
		this._id = id;
	}

	public String getRef() {
		return this._ref;
	}

	public void setRef(String ref) {
		this._ref = ref;
	}

	public String getFormatVersion() {
		return this._formatVersion;
	}

	public void setFormatVersion(String formatVersion) {
		this._formatVersion = formatVersion;
	}

	public Abstract getAbstract() {
		return this._abstract;
	}

	public void setAbstract(Abstract vAbstract) {
		this._abstract = vAbstract;
	}

	public Explanation getExplanation() {
		return this._explanation;
	}

	public void setExplanation(Explanation explanation) {
		this._explanation = explanation;
	}

	public Recommendations getRecommendations() {
		return this._recommendations;
	}

	public void setRecommendations(Recommendations recommendations) {
		this._recommendations = recommendations;
	}

	public Tips getTips() {
		return this._tips;
	}

	public void setTips(Tips tips) {
		this._tips = tips;
	}

	public References getReferences() {
		return this._references;
	}

	public void setReferences(References references) {
		this._references = references;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The base comparison runs first, so base state must match before any field here is
		// compared; the cast below assumes it has already turned away null and other classes.
		if (!super.equals(obj)) {
			return false;
		}
		Description temp = (Description) obj;
		// Objects.equals treats two nulls as equal, so two inline descriptions with no ref match
		// on that field; the text parts are compared with their own equals.
		return Objects.equals(_id, temp._id)
				&& Objects.equals(_ref, temp._ref)
				&& Objects.equals(_formatVersion, temp._formatVersion)
				&& Objects.equals(_abstract, temp._abstract)
				&& Objects.equals(_explanation, temp._explanation)
				&& Objects.equals(_recommendations, temp._recommendations)
				&& Objects.equals(_tips, temp._tips)
				&& Objects.equals(_references, temp._references);
	}

	@Override
	public int hashCode() {
		// Mixes the base hash with all eight fields, the same set equals compares, so equal
		// descriptions get equal hashes; null fields hash as 0.
		return Objects.hash(super.hashCode(), _id, _ref, _formatVersion, _abstract, _explanation,
				_recommendations, _tips, _references);
	}
}
