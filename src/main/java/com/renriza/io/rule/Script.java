/*
 * Holds the text of one script in a rules document. Equality and hash combine the base class's
 * result with that text, so two scripts with the same text and equal base state are equal.
 */
package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

import java.util.Objects;

/**
 * A script of a rules document; its text is the script.
 */
public class Script extends FortifyCastorBase {
	private String _content;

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
		if (!super.equals(obj)) {
			return false;
		}
		Script temp = (Script) obj;
		return Objects.equals(_content, temp._content);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), _content);
	}
}
