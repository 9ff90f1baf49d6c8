/*
 * Records where in the code an instrumented event happened: package, method, line, an optional JSP
 * file and line, the enclosing class and a stack trace. The file name has no setter of its own and
 * is filled only by setStackTrace, from the first item StackProcessor extracts.
 */
package com.renriza.fvdlgenerator.model;

import com.renriza.fvdlgenerator.util.InstrumentationTypeConstants;
import com.renriza.fvdlgenerator.util.StackItem;
import com.renriza.fvdlgenerator.util.StackProcessor;

public class Location {
	private Integer type;
	private String packageName;
	private String fileName;
	private String methodName;
	/**
	 * Stays -1 until setLineNumber is called, which sets an unset line apart from a real one.
	 */
	private int lineNumber = -1;
	private String jspFileName = null;
	private Integer jspLineNum = null;
	private String stackTrace;
	private String enclosingClass;

	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getTypeAsString() {
		// type must be set first, since toString is called on it; the code is passed as its
		// decimal string, e.g. 4 as "4".
		return InstrumentationTypeConstants.getDescription(this.type.toString());
	}

	public String getFileName() {
		return fileName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String functionName) {
		this.methodName = functionName;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public String getJspFileName() {
		return jspFileName;
	}

	public void setJspFileName(String jspFileName) {
		this.jspFileName = jspFileName;
	}

	public Integer getJspLineNum() {
		return jspLineNum;
	}

	public void setJspLineNum(Integer jspLineNum) {
		this.jspLineNum = jspLineNum;
	}

	public String getStackTrace() {
		return stackTrace;
	}

	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
		// The path of the first item parsed from the trace replaces any earlier file name.
		StackItem si = StackProcessor.getFirstItem(stackTrace);
		this.fileName = si.getPath();
	}
	
	public String getEnclosingClass() {
		return enclosingClass;
	}

	public void setEnclosingClass(String enclosingClass) {
		this.enclosingClass = enclosingClass;
	}
	
	public String toString() {
		// Produces e.g. "pkg:run:42 -- Outer"; unset fields print as null and an unset line as -1.
		return packageName + ":" + methodName + ":" + lineNumber + " -- " + enclosingClass;
	}
}
