/*
 * Holds one text part of a rule description: its id, an optional ref to another part, a format
 * version, the append flag and the text itself. Subclasses add no state, so their equality comes
 * entirely from these fields and the base class.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * A text part of a description. It is given inline or by reference (ref) to a part with that id;
 * with append set its text is added to the inherited text instead of replacing it.
 */
public abstract class DescriptionTextElement extends FortifyCastorBase {
	private String _id;
	private String _ref;
	private String _formatVersion;
	private boolean _append;
	private String _content;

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

	public boolean getAppend() {
		return this._append;
	}

	public void setAppend(boolean append) {
		this._append = append;
	}

	public String getContent() {
		return this._content;
	}

	public void setContent(String content) {
		this._content = content;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The cast below assumes super.equals has already returned false for any object that is
		// not of this type; otherwise it would throw ClassCastException.
		if (!super.equals(obj)) {
			return false;
		}
		DescriptionTextElement temp = (DescriptionTextElement) obj;
		// _append is boxed to Boolean here, so it compares by value like the String fields.
		return Objects.equals(_id, temp._id)
				&& Objects.equals(_ref, temp._ref)
				&& Objects.equals(_formatVersion, temp._formatVersion)
				&& Objects.equals(_append, temp._append)
				&& Objects.equals(_content, temp._content);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal elements hash alike.
		return Objects.hash(super.hashCode(), _id, _ref, _formatVersion, _append, _content);
	}
}
