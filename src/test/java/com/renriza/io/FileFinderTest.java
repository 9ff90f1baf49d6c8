/*
 * Checks how FileFinder.getFileList resolves glob patterns under a root built in a temporary
 * folder, comparing only base names so that traversal order doesn't matter.
 */
package com.renriza.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileFinderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Collects base names into a TreeSet so results compare equal to a sorted literal set; two
	 * files with the same name in different folders would merge into one entry.
	 */
	private Set<String> names(Set<File> files) {
		Set<String> names = new TreeSet<String>();
		for (File f : files) {
			names.add(f.getName());
		}
		return names;
	}

	@Test
	public void globMatchesOneLevelOrAnyDepth() throws IOException {
		File root = tmp.getRoot();
		new File(root, "src/a/b").mkdirs();
		new File(root, "src/Top.java").createNewFile();
		new File(root, "src/notes.txt").createNewFile();
		new File(root, "src/a/A.java").createNewFile();
		new File(root, "src/a/b/B.java").createNewFile();
		new File(root, "src/.hidden").mkdirs();
		new File(root, "src/.hidden/H.java").createNewFile();

		// ** matches zero folders (Top.java) or several (A.java, B.java), but H.java under .hidden
		// is never returned.
		assertEquals(new TreeSet<String>(java.util.Arrays.asList("A.java", "B.java", "Top.java")),
				names(FileFinder.getFileList(root, "src/**/*.java", null)));
		assertEquals(java.util.Collections.singleton("Top.java"),
				names(FileFinder.getFileList(root, "src/*.java", null)));
		assertEquals(new TreeSet<String>(java.util.Arrays.asList("Top.java", "notes.txt")),
				names(FileFinder.getFileList(root, "src/*", new String[] { "java", "txt" })));
	}

	@Test
	public void doubleStarAfterAWildcardOrBeforeAFolderSegment() throws IOException {
		File root = tmp.getRoot();
		for (String f : new String[] { "mods/m1/x/X1.java", "mods/m2/x/X2.java", "src/test/T.java",
				"src/test/deep/D.java", "src/test/java/pkg/test/P.java" }) {
			new File(root, f).getParentFile().mkdirs();
			new File(root, f).createNewFile();
		}
		assertEquals(new TreeSet<String>(java.util.Arrays.asList("X1.java", "X2.java")),
				names(FileFinder.getFileList(root, "mods/*/**/*.java", null)));
		// A leading ** finds test at any depth, giving T.java and P.java, while D.java one level
		// below src/test is not matched by the single *.
		assertEquals(new TreeSet<String>(java.util.Arrays.asList("P.java", "T.java")),
				names(FileFinder.getFileList(root, "**/test/*.java", null)));
	}
}
