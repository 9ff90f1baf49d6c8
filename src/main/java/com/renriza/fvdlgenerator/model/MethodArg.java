/*
 * Keeps only the link from an argument back to its owning SecurityEvent.
 */
package com.renriza.fvdlgenerator.model;

/**
 * One method argument of a security event. SecurityEvent.addArg sets the back-reference after
 * the arg is in its set, so equality stays that of Object and does not depend on it.
 */
public class MethodArg {
	private SecurityEvent event;
	
	public void setEvent(SecurityEvent event) {
		this.event = event;
	}
}
