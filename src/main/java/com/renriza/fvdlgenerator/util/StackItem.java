/*
 * Holds the one resolved source path of a stack frame; the path is set only at construction.
 */
package com.renriza.fvdlgenerator.util;

/**
 * One frame of a stack trace, as read by StackProcessor.
 */
public class StackItem {
	private String path;
	
	public StackItem(String path) {
		this.path = path;
	}
	
	/**
	 * @return the frame's source file under its package directory, for example "com/x/Foo.java",
	 * or null if the frame names no file
	 */
	public String getPath() {
		return path;
	}
}
