/*
 * Exercises RulepackMaskManager on the two packs from RulepackManagerTest.makeCore, on a zip
 * holding one of them, and on unreadable input, and also tests RuleExclusion matching. load
 * initializes a manager and fails the test if that fails. masked turns applyMask's rules into
 * sorted ruleid/package/class/method strings, so lists compare regardless of order. child walks
 * one level of the RuleMaskable tree by display name. Mask edits are written back into the pack
 * file, so each round reloads with load to see what was persisted.
 */
package com.renriza.rules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;
import com.renriza.messaging.MessageReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RulepackMaskManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File rules;

	@Before
	public void rulepacks() throws Exception {
		// Each test gets its own Core under its own temp root, so edits made to the pack files do
		// not carry over to other tests.
		rules = RulepackManagerTest.makeCore(tmp.getRoot());
	}

	static RulepackMaskManager load(File rulepack) {
		RulepackMaskManager manager = new RulepackMaskManager();
		assertTrue(manager.initialize(rulepack));
		return manager;
	}

	/** The masked rules, sorted, as "ruleid/package/class/method". */
	static List<String> masked(RulepackMaskManager manager, String mask) {
		List<String> ids = new ArrayList<String>();
		for (Iterator it = manager.applyMask(mask).iterator(); it.hasNext();)
			ids.add(it.next().toString());
		Collections.sort(ids);
		return ids;
	}

	static RuleMaskable child(RuleMaskable parent, String name) {
		for (Iterator it = parent.getChildren().iterator(); it.hasNext();) {
			RuleMaskable child = (RuleMaskable) it.next();
			if (name.equals(child.getName()))
				return child;
		}
		// A missing child fails the test with the name that was sought.
		throw new AssertionError(name);
	}

	@Test
	public void editsMasksOfXmlAndBinRulepacks() throws Exception {
		// The same edit and reset sequence must behave alike for the plain XML pack and the binary
		// pack.
		for (String name : new String[] { "xml-pack.xml", "bin-pack.bin" }) {
			File file = new File(rules, name);
			RulepackMaskManager manager = load(file);
			assertEquals("Targeted", manager.getDefaultRuleMask().getName());
			// Broad masks nothing here, while Targeted masks three rules, one of them narrowed to
			// a package.
			assertEquals(Collections.emptyList(), masked(manager, "Broad"));
			assertEquals(List.of("MD5-1/null/null/null", "SQL-1/com.example.db/null/null", "STY-1/null/null/null"),
					masked(manager, "Targeted"));

			RuleMaskable top = manager.populateRuleMaskable("Targeted");
			// The MD5 rule is masked under Targeted but not under Medium, and Medium's top level
			// has eight children.
			assertTrue(child(child(top, "semantic"), "Weak Hash: MD5").getMasked());
			top = manager.populateRuleMaskable("Medium");
			assertFalse(child(child(top, "semantic"), "Weak Hash: MD5").getMasked());
			assertEquals(8, top.getChildren().size());
			// Masking SQL Injection in the Medium tree and saving it turns Medium into a custom
			// mask; setDefaultMask with the lower-case name still selects it, as the reload shows.
			child(child(top, "dataflow"), "SQL Injection").setMasked(true);
			manager.setCustomMask("Medium", top);
			manager.setDefaultMask("medium");

			manager = load(file);
			// After the reload, Medium is the default, is no longer builtin, keeps its
			// description, and masks SQL-1 for every package alongside STY-1.
			RuleMask medium = manager.getDefaultRuleMask();
			assertEquals("Medium", medium.getName());
			assertFalse(medium.getBuiltin());
			assertEquals("No style issues", medium.getDescription());
			assertEquals(List.of("SQL-1/null/null/null", "STY-1/null/null/null"), masked(manager, "Medium"));
			// resetToDefault drops the custom Medium; the next reload shows a builtin default, and
			// Medium masks STY-1 alone again.
			manager.resetToDefault("Medium");

			manager = load(file);
			assertTrue(manager.getDefaultRuleMask().getBuiltin());
			assertEquals(List.of("STY-1/null/null/null"), masked(manager, "Medium"));
		}
		// The binary pack still reads as Bin Pack after being rewritten twice by the loop.
		assertEquals("Bin Pack", SCARulePack.loadRulepack(new File(rules, "bin-pack.bin"), false).getName());
	}

	@Test
	public void readsAZipButWritesNone() throws Exception {
		File zip = new File(rules, "pack.zip");
		// The pack sits between two other entries, the last of them empty, so the manager has to
		// find the XML entry among non-rulepack ones.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("readme.txt"));
			out.write("notes".getBytes());
			out.putNextEntry(new ZipEntry("pack.xml"));
			out.write(Files.readAllBytes(new File(rules, "xml-pack.xml").toPath()));
			out.putNextEntry(new ZipEntry("other.txt"));
		}
		byte[] before = Files.readAllBytes(zip.toPath());
		RulepackMaskManager manager = load(zip);
		assertEquals(List.of("STY-1/null/null/null"), masked(manager, "Medium"));
		// Saving a mask into a zip is refused with an exception that mentions zip, and the archive
		// bytes must stay identical.
		try {
			manager.setCustomMask("Medium", manager.populateRuleMaskable("Broad"));
			fail();
		} catch (FortifyException e) {
			assertTrue(e.getMessage().contains("zip"));
		}
		assertArrayEquals(before, Files.readAllBytes(zip.toPath()));
	}

	@Test
	public void refusesUnreadableRulepacks() throws Exception {
		File foreign = new File(rules, "foreign.bin");
		// A .bin file holding plain XML is not in the binary format, so initialize returns false
		// instead of parsing it.
		Files.write(foreign.toPath(), Files.readAllBytes(new File(rules, "xml-pack.xml").toPath()));
		assertFalse(new RulepackMaskManager().initialize(foreign));
		File broken = new File(rules, "broken.xml");
		// Malformed XML with a mismatched closing tag also makes initialize return false, and no
		// open descriptor may still point at the file afterwards.
		Files.write(broken.toPath(), "<RulePack><RuleDefinitions><SemanticRule></Oops>".getBytes());
		assertFalse(new RulepackMaskManager().initialize(broken));
		// and leaves no file open
		for (File fd : new File("/proc/self/fd").listFiles())
			assertFalse(fd.getCanonicalPath().equals(broken.getCanonicalPath()));
		// a later rulepack's tree is still reset between masks
		RulepackMaskManager manager = load(new File(rules, "xml-pack.xml"));
		// Populating Targeted first and then Medium must still give Medium's full eight top-level
		// children, so state from one populate call does not leak into the next.
		manager.populateRuleMaskable("Targeted");
		assertEquals(8, manager.populateRuleMaskable("Medium").getChildren().size());
	}

	@Test
	public void readErrorsNameTheFile() {
		final List<String> seen = new ArrayList<String>();
		// Only the message-with-cause form is recorded, because the read errors checked below
		// arrive that way.
		MessageReceiver receiver = new MessageReceiver() {
			public void receive(Message m) {
			}

			public void receive(FortifyException e) {
			}

			public void receive(Message m, Throwable cause) {
				seen.add(m.getLocalizedMessage());
			}
		};
		File missing = new File(rules, "missing.xml");
		// The receiver is attached only around initialize and removed in finally, so a failure
		// cannot leave it registered for other tests.
		MessageManager.addMessageReceiver(receiver);
		try {
			assertFalse(new RulepackMaskManager().initialize(missing));
		} finally {
			MessageManager.removeMessageReceiver(receiver);
		}
		// The first report names the missing file; the third is the XML parse error, which names
		// the file again and is followed by a java. exception text after the colon.
		assertEquals("Error reading file " + missing.getPath(), seen.get(0));
		assertTrue(seen.get(2), seen.get(2).startsWith("XML parse error in " + missing.getPath() + ": java."));
	}

	@Test
	public void customizedMasksWithoutTargeted() throws Exception {
		File file = new File(rules, "xml-pack.xml");
		// Turning the builtin Targeted entry into a non-builtin Medium leaves exactly one
		// customized mask, carrying the description of the rewritten entry.
		Files.write(file.toPath(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
				.replace("\"Targeted\" builtin=\"true\"", "\"Medium\" builtin=\"false\"").getBytes(StandardCharsets.UTF_8));
		List customized = load(file).getCustomizedMasks();
		assertEquals(1, customized.size());
		assertEquals("The worst issues", ((RuleMask) customized.get(0)).getDescription());
	}

	@Test
	public void exclusionMatchesOnlyWhenEveryAttributeDoes() {
		RuleMetaInfo rule = new RuleMetaInfo();
		rule.addAttribute("category", "Weak Hash: MD5");
		rule.addAttribute("package", "java.util");
		rule.addAttribute("package", "java.security");
		// Values compare without regard to case, and a rule attribute with several values matches
		// if any of them equals the exclusion's value. Adding an analyzer attribute that the rule
		// lacks stops the match, since every exclusion attribute must be met.
		RuleExclusion exclusion = new RuleExclusion();
		exclusion.addAttribute("category", "weak hash: md5");
		exclusion.addAttribute("package", "java.security");
		assertTrue(exclusion.isRuleExcluded(rule));
		exclusion.addAttribute("analyzer", "semantic");
		assertFalse(exclusion.isRuleExcluded(rule));
	}
}
