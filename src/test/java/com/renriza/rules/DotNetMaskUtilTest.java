/*
 * Drives DotNetMaskUtil as a separate process against a core folder built by
 * RulepackManagerTest.makeCore, and checks the round trip of rule masks. A plain run exports each
 * rulepack's levels as files under private-bin/IDE, and a -write run reads them back into the
 * rulepacks. masks() turns every level of both rulepacks into text, so a whole before or after
 * state can be compared in one assertEquals. Each test sets core and rules before calling run or
 * masks.
 */
package com.renriza.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.renriza.RunMain;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DotNetMaskUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File core;
	private File rules;

	/**
	 * Starts the tool through RunMain with the core folder given as a system property; callers
	 * read exitCode and the captured err from the result.
	 */
	private RunMain run(String... args) throws Exception {
		List<String> jvm = new ArrayList<String>();
		jvm.add("-Dcom.renriza.Core=" + core.getPath());
		return RunMain.run(tmp.getRoot(), jvm, DotNetMaskUtil.class, args);
	}

	/** Each level's mask of both rulepacks: flags, exclusions and the rules it masks. */
	private String masks() {
		StringBuilder out = new StringBuilder();
		for (String name : new String[] { "xml-pack.xml", "bin-pack.bin" }) {
			RulepackMaskManager manager = RulepackMaskManagerTest.load(new File(rules, name));
			for (String level : new String[] { "Broad", "Medium", "Targeted" }) {
				RuleMask mask = manager.getRuleMask(level);
				List<String> exclusions = new ArrayList<String>();
				// Exclusions are iterated raw, hence the casts; copying each attribute map into a
				// TreeMap prints its keys in sorted order, and sorting the list keeps snapshots
				// independent of set order.
				for (Iterator it = mask.getExclusions().iterator(); it.hasNext();) {
					RuleExclusion e = (RuleExclusion) it.next();
					exclusions.add(new TreeMap<Object, Object>((Map<?, ?>) e.getAttributes()) + " " + e.getRIDO());
				}
				Collections.sort(exclusions);
				out.append(name).append(' ').append(level).append(' ').append(mask.getBuiltin()).append(' ')
						.append(mask.getDefault()).append(' ').append(exclusions).append(' ')
						.append(RulepackMaskManagerTest.masked(manager, level)).append('\n');
			}
		}
		return out.toString();
	}

	@Test
	public void exportsAndImportsTheLevels() throws Exception {
		core = tmp.newFolder("Core");
		rules = RulepackManagerTest.makeCore(core);
		String original = masks();
		// A -write before any export has nothing to read, so the run fails and stderr names
		// FileNotFoundException.
		RunMain before = run(core.getPath(), "-write");
		assertNotEquals(0, before.exitCode);
		assertTrue(before.err, before.err.contains("FileNotFoundException"));

		assertEquals(0, run(core.getPath()).exitCode);
		File ide = new File(core, "private-bin/IDE");
		for (String name : new String[] { "xml-pack.xml", "bin-pack.bin" })
			for (String ext : new String[] { ".high", ".medium", ".low" })
				assertTrue(name + ext, new File(ide, name + ext).isFile());
		File maskedIds = new File(ide, "maskedIds.txt");
		List<String> ids = Files.readAllLines(maskedIds.toPath());
		Collections.sort(ids);
		assertEquals(List.of("MD5-1", "MD5-1", "SQL-1", "SQL-1", "STY-1", "STY-1"), ids);

		RunMain write = run(core.getPath(), "-write");
		assertEquals(0, write.exitCode);
		assertTrue(write.err.contains("Persisting Rulepack:"));
		// Importing unedited exports leaves every level exactly as before.
		assertEquals(original, masks());

		// the add-in's edits: Targeted of xml-pack becomes custom with one more category masked,
		// Medium custom with a category the rulepack no longer has
		edit(new File(ide, "xml-pack.xml.low"), "<category name=\"SQL Injection\" masked=\"false\">",
				"<category name=\"SQL Injection\" masked=\"true\">");
		edit(new File(ide, "xml-pack.xml.medium"), "</category>\n</analyzer>", "</category>\n<category name=\"Old\" "
				+ "masked=\"false\"><package name=\"java.sql\" masked=\"true\"></package></category></analyzer>");
		assertEquals(0, run(core.getPath(), "-write").exitCode);
		// Medium lists only STY-1, so the java.sql package under the unknown Old category masks
		// nothing.
		assertEquals(List.of("STY-1/null/null/null"),
				RulepackMaskManagerTest.masked(RulepackMaskManagerTest.load(new File(rules, "xml-pack.xml")), "Medium"));
		String custom = masks();
		RulepackMaskManager xml = RulepackMaskManagerTest.load(new File(rules, "xml-pack.xml"));
		// The edited Targeted level is the default mask, no longer builtin, and it now masks SQL-1
		// entries as well.
		RuleMask targeted = xml.getDefaultRuleMask();
		assertEquals("Targeted", targeted.getName());
		assertFalse(targeted.getBuiltin());
		assertEquals(List.of("MD5-1/null/null/null", "SQL-1/com.example.db/null/null", "SQL-1/null/null/null",
				"STY-1/null/null/null"), RulepackMaskManagerTest.masked(xml, "Targeted"));
		// Everything from the first bin-pack line on is unchanged, so edits to one rulepack's
		// files leave the other alone.
		assertEquals(original.substring(original.indexOf("bin-pack")), custom.substring(custom.indexOf("bin-pack")));

		// Importing the same files again reproduces the custom snapshot, and no attribute is
		// written with the text null.
		assertEquals(0, run(core.getPath(), "-write").exitCode);
		assertEquals(custom, masks());
		assertFalse(new String(Files.readAllBytes(new File(rules, "xml-pack.xml").toPath()), StandardCharsets.UTF_8)
				.contains("value=\"null\""));
	}

	@Test
	public void namesWithMarkupAndACustomOnlyMask() throws Exception {
		core = tmp.newFolder("Core");
		rules = RulepackManagerTest.makeCore(core);
		// a category with an ampersand, and a default Medium mask that has no builtin counterpart
		Path xml = new File(rules, "xml-pack.xml").toPath();
		// The third replacement drops default from the mask whose Description begins with The,
		// leaving Medium as the default that the last assertions read.
		Files.write(xml, new String(Files.readAllBytes(xml), StandardCharsets.UTF_8)
				.replace("Poor Style", "Cookies &amp; Sessions").replace("\"Medium\" builtin=\"true\"", "\"Medium\" builtin=\"false\" default=\"true\"")
				.replace(" default=\"true\">\n      <Description>The", ">\n      <Description>The").getBytes(StandardCharsets.UTF_8));
		assertEquals(0, run(core.getPath()).exitCode);
		// the add-in masks the category and adds a rule id without an item
		String category = "<category name=\"Cookies &amp; Sessions\" masked=\"";
		// The custom Broad mask gets a ruleid with no item ahead of the category, which is also
		// flipped to masked; the ampersand stays escaped in both search and replacement text.
		edit(new File(core, "private-bin/IDE/xml-pack.xml.high"), category + "false\">",
				"<ruleid name=\"MD5-1\" masked=\"true\"></ruleid>" + category + "true\">");
		assertEquals(0, run(core.getPath(), "-write").exitCode);
		RulepackMaskManager manager = RulepackMaskManagerTest.load(xml.toFile());
		// Broad masks MD5-1 through the bare ruleid, plus STY-1, and Medium is still the default.
		assertEquals(List.of("MD5-1/null/null/null", "STY-1/null/null/null"), RulepackMaskManagerTest.masked(manager, "Broad"));
		assertEquals("Medium", manager.getDefaultRuleMask().getName());
		assertEquals(List.of("STY-1/null/null/null"), RulepackMaskManagerTest.masked(manager, "Medium"));
	}

	/** Makes the level file's mask a custom one with the edit, followed by the preset. */
	private static void edit(File level, String from, String to) throws Exception {
		String text = new String(Files.readAllBytes(level.toPath()), StandardCharsets.UTF_8);
		// preset is the first complete <Mask ...>...</Mask> element; 7 is the length of </Mask>,
		// so the closing tag is included.
		String preset = text.substring(text.indexOf("<Mask "), text.indexOf("</Mask>") + 7);
		// Only the first builtin="true" in that element turns false; if from is not found, the
		// copy differs from the preset only in that flag.
		String edited = preset.replaceFirst("builtin=\"true\"", "builtin=\"false\"").replace(from, to);
		// The edited copy is inserted before the untouched preset, so the file holds both;
		// String.replace swaps every occurrence of the preset text.
		Files.write(level.toPath(), text.replace(preset, edited + preset).getBytes(StandardCharsets.UTF_8));
	}
}
