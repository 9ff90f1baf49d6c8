/*
 * Holds one argument string of a validation routine and a link back to that routine, which
 * SourceEventValidationRoutine.addArg sets when the arg is added.
 */
package com.renriza.fvdlgenerator.model;

public class SourceEventValidationArg {
	private String arg;
	private SourceEventValidationRoutine sourceEventValidationRoutine;
	
	public String getArg() {
		return arg;
	}
	public void setArg(String arg) {
		this.arg = arg;
	}
	public SourceEventValidationRoutine getSourceEventValidationRoutine() {
		return sourceEventValidationRoutine;
	}
	public void setSourceEventValidationRoutine(SourceEventValidationRoutine sourceEventValidationRoutine) {
		this.sourceEventValidationRoutine = sourceEventValidationRoutine;
	}
}
