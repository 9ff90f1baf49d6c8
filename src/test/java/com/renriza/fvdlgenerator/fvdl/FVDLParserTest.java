/*
 * Tests FVDLParser, which fills collections owned by the caller. parseFVDLs merges the runtime
 * files into vulnerabilities, contexts and descriptions keyed by id, and appends runs and coverage
 * points. parseAuditFVDLs then adds the audit files to the same collections. The collections and
 * parser() also serve the renderer test as a loaded fixture, and bad input must raise
 * FortifyException with a specific error code.
 */
package com.renriza.fvdlgenerator.fvdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.fvdl.Context;
import com.renriza.io.fvdl.Description;
import com.renriza.io.fvdl.Vulnerability;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.exolab.castor.types.AnyNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FVDLParserTest {
	/**
	 * The namespace every hand-written FVDL document in these tests declares, so that the parser
	 * recognises its elements.
	 */
	static final String NS = "xmlns://www.fortifysoftware.com/schema/fvdl";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Raw collections, because FVDLParser takes untyped maps and lists; each test instance starts
	 * with empty ones.
	 */
	final HashMap vulns = new HashMap();
	final HashMap contexts = new HashMap();
	final HashMap descriptions = new HashMap();
	final ArrayList runs = new ArrayList();
	final ArrayList points = new ArrayList();

	/** Path of one of the FVDL files under src/test/resources. */
	static String resource(String name) throws Exception {
		// Going through a URI turns escaped characters such as %20 back into a usable file path.
		return new File(FVDLParserTest.class.getResource(name).toURI()).getPath();
	}

	/** A parser over the two runtime files and the audit file, filling this test's collections. */
	FVDLParser parser() throws Exception {
		// The runtime files are listed in priority order; when keys collide, the entry from the
		// earlier file is kept.
		return new FVDLParser(vulns, runs,
				new ArrayList(Arrays.asList(resource("runtime1.fvdl"), resource("runtime2.fvdl"))),
				new ArrayList(Arrays.asList(resource("audit.fvdl"))), contexts, descriptions, points);
	}

	static HashSet set(String... keys) {
		return new HashSet(Arrays.asList(keys));
	}

	/**
	 * Context and description payloads are held as AnyNode children, and their string value shows
	 * which file supplied them.
	 */
	static String firstKept(Object kept) {
		return ((AnyNode) kept).getStringValue();
	}

	@Test
	public void mergesRuntimeFilesWithTheFirstFileWinningThenAddsAuditFiles() throws Exception {
		FVDLParser parser = parser();
		parser.parseFVDLs();
		assertEquals(set("V1", "V2", "V3"), vulns.keySet());
		// V1 appears in more than one runtime file, and its severity must be the one from the file
		// that wins.
		assertEquals(3.0f, ((Vulnerability) vulns.get("V1")).getInstanceInfo().getInstanceSeverity(), 0f);
		assertEquals(set("runcom.xFoo", "stopnullBar"), contexts.keySet());
		assertEquals("first", firstKept(((Context) contexts.get("runcom.xFoo")).getAnyAsReference().get(0)));
		assertEquals(set("C1", "C2"), descriptions.keySet());
		assertEquals("first abstract", firstKept(((Description) descriptions.get("C1")).getAnyAsReference().get(0)));
		// Runs and coverage points are appended per file rather than merged by key, so two files
		// give two of each.
		assertEquals(2, runs.size());
		assertEquals(2, points.size());

		// Audit parsing adds new vulnerabilities and descriptions but no runs.
		parser.parseAuditFVDLs();
		assertEquals(set("V1", "V2", "V3", "A1", "A2"), vulns.keySet());
		assertEquals(set("C1", "C2", "C3"), descriptions.keySet());
		assertEquals(2, runs.size());
	}

	@Test
	public void reportsMissingMalformedAndIncompleteFiles() throws Exception {
		assertFailsWith(300, new File(tmp.getRoot(), "missing.fvdl").getPath());
		assertFailsWith(301, write("malformed.fvdl", "<RuntimeFVDL xmlns='" + NS + "'><Runs>"));
		assertFailsWith(302, write("nocoverage.fvdl", "<RuntimeFVDL xmlns='" + NS
				+ "'><Vulnerabilities/><Pool><ContextPool/></Pool><Descriptions/></RuntimeFVDL>"));
	}

	private String write(String name, String content) throws IOException {
		File f = tmp.newFile(name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(content.getBytes("UTF-8"));
		out.close();
		return f.getPath();
	}

	private void assertFailsWith(int code, String file) {
		// A null audit list is enough here because only parseFVDLs is called.
		FVDLParser parser = new FVDLParser(vulns, runs, new ArrayList(Arrays.asList(file)), null,
				contexts, descriptions, points);
		try {
			parser.parseFVDLs();
			fail("no error for " + file);
		} catch (FortifyException e) {
			// The error code, not the message text, tells the three failures apart.
			assertEquals(code, e.getFortifyMessage().getErrorCode());
		}
	}
}
