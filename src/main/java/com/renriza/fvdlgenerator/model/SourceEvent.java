/*
 * A Location that also carries the request it came from and three sets: method args, return values
 * and validation routines. Each set stays null until its first add call, and each add method also
 * hands this source event to the added item, while the set setters replace a whole set without
 * touching its members.
 */
package com.renriza.fvdlgenerator.model;

import java.util.HashSet;
import java.util.Set;

public class SourceEvent extends Location {
	private Request sourceRequest;
	private Set methodArgs;
	private Set returnValues;
	private Set validationRoutines;
	
	/**
	 * @return the sourceRequest
	 */
	public Request getSourceRequest() {
		return sourceRequest;
	}

	/**
	 * @param sourceRequest the sourceRequest to set
	 */
	public void setSourceRequest(Request sourceRequest) {
		this.sourceRequest = sourceRequest;
	}

	public Set getMethodArgs() {
		return methodArgs;
	}
	
	public void setMethodArgs(Set args) {
		this.methodArgs = args;
	}
	
	public void addMethodArg(SourceEventMethodArg arg) {
		if (this.methodArgs == null) {
			this.methodArgs = new HashSet();
		}
		
		this.methodArgs.add(arg);
		arg.setSourceEvent(this);
	}
	
	public Set getReturnValues() {
		return returnValues;
	}
	
	public void setReturnValues(Set vals) {
		this.returnValues = vals;
	}
	
	public void addReturnValue(SourceEventReturnValue retValue) {
		if (this.returnValues == null) {
			this.returnValues = new HashSet();
		}
		
		// A HashSet keeps no order, and SourceEventReturnValue does not override equals, so two
		// items with the same value are both kept.
		this.returnValues.add(retValue);
		retValue.setSourceEvent(this);
	}
	
	public Set getValidationRoutines() {
		return validationRoutines;
	}
	
	public void setValidationRoutines(Set validations) {
		this.validationRoutines = validations;
	}
	
	public void addValidationRoutine(SourceEventValidationRoutine validationRoutine) {
		if (this.validationRoutines == null) {
			this.validationRoutines = new HashSet();
		}
		
		this.validationRoutines.add(validationRoutine);
		validationRoutine.setSourceEvent(this);
	}
}
