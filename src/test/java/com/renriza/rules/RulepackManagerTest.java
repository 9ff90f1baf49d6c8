/*
 * Checks listing, deleting and importing rulepacks, and reading the last-update stamp, against a
 * throwaway Core directory. jobsInTheirOwnJvm starts Jobs under JUnitCore through RunMain, so the
 * Core rules directory is resolved fresh in that run. makeCore is shared with the mask manager
 * tests: it writes the same rulepack once as plain XML and once in the binary format, giving two
 * installed packs. Before each test, Jobs sets the com.renriza.Core property and clears
 * SCARulePack.disabledRulepackMap, and it undoes both afterwards, so each test starts with the map
 * unset and no SkipRulePacks value.
 */
package com.renriza.rules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renriza.RunMain;
import com.renriza.util.CryptoUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.JUnitCore;

/**
 * The rules directories are looked up through the analyzer, whose answers are cached for the JVM,
 * so the jobs run in a JVM of their own (class Jobs) where com.renriza.Core decides them.
 */
public class RulepackManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void jobsInTheirOwnJvm() throws Exception {
		// The child's exit code is nonzero when any test in Jobs fails, and the assertion message
		// carries both captured streams for diagnosis.
		RunMain run = RunMain.run(tmp.getRoot(), new ArrayList<String>(), JUnitCore.class, Jobs.class.getName());
		assertEquals(run.out + run.err, 0, run.exitCode);
	}

	/**
	 * Makes &lt;core&gt;/config/rules holding the test rulepack twice: as xml-pack.xml and, as
	 * "Bin Pack" RP-BIN, as bin-pack.bin written by CryptoUtil.
	 */
	static File makeCore(File core) throws IOException {
		File rules = new File(core, "config/rules");
		rules.mkdirs();
		// The resource is read as UTF-8 text so that its identifiers can be replaced below before
		// the binary copy is written.
		String xml = new String(RulepackManagerTest.class.getResourceAsStream("masks-rulepack.xml").readAllBytes(),
				StandardCharsets.UTF_8);
		Files.write(new File(rules, "xml-pack.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
		// These headers label the binary pack, and listsDeletesAndImports reads Name, RulePackID
		// and Revision back, so they must agree with the rewritten body.
		Properties headers = new Properties();
		headers.setProperty("Name", "Bin Pack");
		headers.setProperty("RulePackID", "RP-BIN");
		headers.setProperty("SKU", "SKU-2");
		headers.setProperty("Version", "2026.1");
		headers.setProperty("Revision", "3");
		headers.setProperty("Locale", "en");
		try (OutputStream out = new FileOutputStream(new File(rules, "bin-pack.bin"))) {
			// The XML body gets its ID and name rewritten, so the two files show up as distinct
			// packs: RP-BIN named Bin Pack, beside the unchanged Xml Pack.
			CryptoUtil.encryptAndCompress(new ByteArrayInputStream(xml.replace("RP-XML", "RP-BIN")
					.replace("Xml Pack", "Bin Pack").getBytes(StandardCharsets.UTF_8)), out, null, headers);
		}
		return rules;
	}

	public static class Jobs {
		@Rule
		public TemporaryFolder tmp = new TemporaryFolder();
		private File rules;

		@Before
		public void core() throws IOException {
			File core = tmp.newFolder("Core");
			// This must be set before makeCore and before any RulepackManager call, since the
			// rules directory asserted below is derived from it.
			System.setProperty("com.renriza.Core", core.getPath());
			rules = makeCore(core);
			SCARulePack.disabledRulepackMap = null;
		}

		@After
		public void clear() {
			System.clearProperty("com.renriza.Core");
			System.clearProperty("com.renriza.rules.SkipRulePacks");
			SCARulePack.disabledRulepackMap = null;
		}

		private static String[] names(SCARulePack[] packs) {
			String[] names = new String[packs.length];
			for (int i = 0; i < packs.length; i++)
				names[i] = packs[i].getName();
			return names;
		}

		@Test
		public void listsDeletesAndImports() throws Exception {
			// The names are separated by semicolons; the upper-case XML-PACK.XML still disables
			// xml-pack.xml, as the isDisabled check below shows, while other.xml matches no file.
			System.setProperty("com.renriza.rules.SkipRulePacks", "other.xml;XML-PACK.XML");
			assertEquals(rules.getPath(), RulepackManager.getCoreRulesDirectory());
			SCARulePack[] installed = RulepackManager.getInstalledRulePacks();
			// The installed packs come back in this order, Bin Pack before Xml Pack, so later
			// index-based checks rely on it.
			assertArrayEquals(new String[] { "Bin Pack", "Xml Pack" }, names(installed));
			assertEquals("RP-BIN", installed[0].getRulePackID());
			assertEquals("3", installed[0].getRevision());
			assertFalse(installed[0].isDisabled());
			assertEquals("SKU-1", installed[1].getSku());
			assertEquals("3", installed[1].getRevision());
			assertEquals("en", installed[1].getLocale());
			assertTrue(installed[1].isDisabled());

			File elsewhere = tmp.newFolder("download");
			File copy = new File(elsewhere, "xml-pack.xml");
			Files.copy(new File(rules, "xml-pack.xml").toPath(), copy.toPath());
			// Importing a copy from another folder places it under customrules, beside
			// config/rules, so getAllRulepacks lists the installed packs followed by the custom
			// one, and Xml Pack appears twice.
			RulepackManager.importRulepacks(new String[] { copy.getPath() });
			assertEquals(new File(rules.getParentFile(), "customrules").getPath(), RulepackManager.getCustomRulesDirectory());
			assertArrayEquals(new String[] { "Xml Pack" }, names(RulepackManager.getCustomRulepacks()));
			assertArrayEquals(new String[] { "Bin Pack", "Xml Pack", "Xml Pack" }, names(RulepackManager.getAllRulepacks()));

			// Deleting by ID returns the deleted pack's name and removes its file; a second delete
			// of the same ID finds nothing and returns null.
			assertEquals("Bin Pack", RulepackManager.deleteInstalledRulePack(null, "RP-BIN"));
			assertFalse(new File(rules, "bin-pack.bin").exists());
			assertNull(RulepackManager.deleteInstalledRulePack(null, "RP-BIN"));
			assertArrayEquals(new String[] { "Xml Pack" }, names(RulepackManager.getInstalledRulePacks()));
		}

		@Test
		public void readsTheLastUpdate() throws Exception {
			// With no update properties file yet, the text form is Never and the Date form is the
			// epoch.
			assertEquals("Never", RulepackManager.getLastUpdateTimestamp());
			assertEquals(new Date(0), RulepackManager.getLastUpdateTimestampDate());
			Date when = new Date(1700000000000L);
			// The stamp is written through formatLastUpdate, so reading it back must yield exactly
			// the same instant.
			Files.write(new File(rules, RulepackManager.RP_UPDATE_PROPERTIES).toPath(),
					("lastUpdated=" + RulepackManager.formatLastUpdate(when)).getBytes(StandardCharsets.ISO_8859_1));
			assertEquals(when, RulepackManager.getLastUpdateTimestampDate());
		}

		@Test
		public void skipsUnreadableRulepacks() throws Exception {
			// a .bin this code did not write, and an .xml the rules model cannot read
			Files.write(new File(rules, "foreign.bin").toPath(), "PK\3\4 not a rulepack".getBytes(StandardCharsets.ISO_8859_1));
			Files.write(new File(rules, "broken.xml").toPath(), "<RulePack><Bogus/></RulePack>".getBytes(StandardCharsets.UTF_8));
			// The .bin file that CryptoUtil did not write is left out, while the unparseable XML
			// is still listed under its file name.
			assertArrayEquals(new String[] { "Bin Pack", "Xml Pack", "broken.xml" }, names(RulepackManager.getInstalledRulePacks()));
			assertNull(SCARulePack.loadRulepack(new File(rules, "broken.xml"), false));
			// This test imports nothing, so customrules does not exist, and getCustomRulepacks
			// throws an IOException whose message names it.
			try {
				RulepackManager.getCustomRulepacks();
				fail();
			} catch (IOException e) {
				assertTrue(e.getMessage().contains("customrules"));
			}
		}
	}
}
