/*
 * Holds one return value string and a link back to its SourceEvent, which
 * SourceEvent.addReturnValue sets.
 */
package com.renriza.fvdlgenerator.model;

public class SourceEventReturnValue {
	private String value;
	private SourceEvent sourceEvent;
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public SourceEvent getSourceEvent() {
		return sourceEvent;
	}
	public void setSourceEvent(SourceEvent sourceEvent) {
		this.sourceEvent = sourceEvent;
	}
}
