package com.renriza.fvdlgenerator.fvdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.fvdl.Context;
import com.renriza.io.fvdl.FVDLUtil;
import com.renriza.io.fvdl.Function;
import com.renriza.io.fvdl.InstanceInfo;
import com.renriza.io.fvdl.Vulnerability;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;
import com.renriza.messaging.MessageReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FVDLRendererTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void rendersMergedDataPlainAndZippedThatReadsBackToTheSameKeys() throws Exception {
		FVDLParserTest merged = new FVDLParserTest();
		FVDLParser parser = merged.parser();
		parser.parseFVDLs();
		parser.parseAuditFVDLs();
		HashMap coverage = new HashMap();
		coverage.put("all", merged.points);

		for (boolean compress : new boolean[] { false, true }) {
			File out = tmp.newFile(compress ? "merged.zip" : "merged.fvdl");
			new FVDLRenderer(new ArrayList(merged.vulns.values()), merged.runs, merged.contexts, compress,
					merged.descriptions, coverage).renderTo(out, null, false);
			File plain = out;
			if (compress) {
				ZipFile zip = new ZipFile(out);
				assertEquals("[merged.fvdl]", Collections.list(zip.entries()).toString());
				zip.close();
				plain = tmp.newFile("unzipped.fvdl");
				Reader in = FVDLUtil.getFVDLReader(out.getPath());
				Writer w = new OutputStreamWriter(new FileOutputStream(plain), "UTF-8");
				in.transferTo(w);
				w.close();
				in.close();
			}
			FVDLParserTest reread = new FVDLParserTest();
			new FVDLParser(reread.vulns, reread.runs, new ArrayList(Arrays.asList(plain.getPath())), null,
					reread.contexts, reread.descriptions, reread.points).parseFVDLs();
			assertEquals(merged.vulns.keySet(), reread.vulns.keySet());
			assertEquals(merged.contexts.keySet(), reread.contexts.keySet());
			assertEquals(merged.descriptions.keySet(), reread.descriptions.keySet());
			assertEquals(2, reread.runs.size());
			assertEquals(2, reread.points.size());
		}
	}

	@Test(expected = IOException.class)
	public void renderingToAFullDiskThrows() throws Exception {
		File full = new File("/dev/full");
		assumeTrue(full.exists());
		new FVDLRenderer(new ArrayList(), new ArrayList(), new HashMap(), false, new HashMap(), null)
				.renderTo(full, null, false);
	}

	@Test
	public void removesInvalidCharactersAndLogsAtMostTenOfEachKind() throws Exception {
		ArrayList vulns = new ArrayList();
		for (int i = 0; i < 12; i++) {
			InstanceInfo info = new InstanceInfo();
			info.setInstanceID("v" + i + "\u0001");
			info.setInstanceDescription("smile \uD83D\uDE00 lone \uD800.");
			Vulnerability v = new Vulnerability();
			v.setInstanceInfo(info);
			vulns.add(v);
		}
		Function f = new Function();
		f.setName("run\u0002");
		Context c = new Context();
		c.setFunction(f);
		HashMap contexts = new HashMap();
		contexts.put("c", c);

		final List<String> logged = new ArrayList<String>();
		MessageReceiver receiver = new MessageReceiver() {
			public void receive(Message message) {
				logged.add(message.getLocalizedMessage());
			}

			public void receive(FortifyException exception) {
			}

			public void receive(Message message, Throwable cause) {
				logged.add(message.getLocalizedMessage());
			}
		};
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		MessageManager.addMessageReceiver(receiver);
		try {
			new FVDLRenderer(vulns, new ArrayList(), contexts, false, new HashMap(), null).renderTo(out);
		} finally {
			MessageManager.removeMessageReceiver(receiver);
		}

		String xml = out.toString("UTF-8");
		assertTrue(xml.contains("<InstanceID>v11</InstanceID>"));
		assertTrue(xml.contains("smile &#x1f600; lone .<"));
		assertTrue(xml.contains("name=\"run\""));
		assertFalse(xml.contains("\u0001"));
		assertEquals(11, logged.size());
		assertTrue(logged.get(0), logged.get(0).endsWith("/Vulnerability/InstanceInfo/InstanceID = \"v0\\u0001\""));
		assertTrue(logged.get(10), logged.get(10).endsWith("/Context/Function#name = \"run\\u0002\""));
	}
}
