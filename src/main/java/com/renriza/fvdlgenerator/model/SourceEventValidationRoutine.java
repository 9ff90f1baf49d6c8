/*
 * Names a validation method seen on a source event and collects its arguments, each linked back to
 * this routine by addArg; toString joins the method name and arguments into one line.
 */
package com.renriza.fvdlgenerator.model;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SourceEventValidationRoutine {
	private String methodName;
	private Set args;
	private SourceEvent sourceEvent;
	
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public Set getArgs() {
		return args;
	}
	public void addArg(SourceEventValidationArg arg) {
		if (this.args == null) {
			this.args = new HashSet();
		}
		
		this.args.add(arg);
		arg.setSourceEventValidationRoutine(this);
	}
	public void setArgs(Set args) {
		this.args = args;
	}
	public SourceEvent getSourceEvent() {
		return sourceEvent;
	}
	public void setSourceEvent(SourceEvent sourceEvent) {
		this.sourceEvent = sourceEvent;
	}
	
	public String toString() {
		String buf = "Method: " + this.methodName;
		// args stays null until the first addArg
		if (this.args == null) {
			return buf;
		}
		Iterator iter = this.args.iterator();
		while (iter.hasNext()) {
			SourceEventValidationArg arg = (SourceEventValidationArg)iter.next();
			// With method "check" and args "a" and "b" this gives "Method: check Arg: a Arg: b",
			// though the HashSet may yield the args in either order.
			buf += " Arg: " + arg.getArg();
		}
		return buf;
	}
}
