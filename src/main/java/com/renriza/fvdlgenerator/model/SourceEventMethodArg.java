/*
 * Keeps only the link from an argument back to the SourceEvent that owns it.
 */
package com.renriza.fvdlgenerator.model;

/**
 * One method argument of a source event. SourceEvent.addMethodArg sets the back-reference after
 * the arg is in its set, so equality stays that of Object and does not depend on it.
 */
public class SourceEventMethodArg {
	private SourceEvent sourceEvent;
	
	public void setSourceEvent(SourceEvent sourceEvent) {
		this.sourceEvent = sourceEvent;
	}
}
