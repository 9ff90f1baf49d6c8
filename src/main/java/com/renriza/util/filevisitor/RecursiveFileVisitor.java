/*
 * Walks a directory tree depth-first, and subclasses receive each accepted file or directory
 * through process. process is called for a directory before the walk descends into it, so a parent
 * always comes before its contents.
 */
package com.renriza.util.filevisitor;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

/**
 * Walks a directory tree depth-first in name order and hands every file and directory that the
 * filter accepts to process; it descends into every subdirectory.
 */
public abstract class RecursiveFileVisitor {

	public void traverse(File root, FileFilter filter) {
		File[] children = root.listFiles();
		// listFiles returns null for a non-directory or an unreadable directory, and that branch
		// then ends silently.
		if (children == null) {
			return;
		}
		Arrays.sort(children);
		for (File child : children) {
			// A null filter accepts everything. A rejected directory only skips process; its
			// subtree is still walked.
			if (filter == null || filter.accept(child)) {
				process(child);
			}
			if (child.isDirectory()) {
				traverse(child, filter);
			}
		}
	}

	protected abstract void process(File file);
}
