/*
 * Checks that FVDLUtil.unmarshal reads an audit file both plain and inside a zip and lets go of
 * the zip's file handle, and that the three expand calls swap reference elements for the shared
 * pool objects they name.
 */
package com.renriza.io.fvdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.exolab.castor.types.AnyNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FVDLUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsAZippedFvdlClosesItAndExpandsItsReferences() throws Exception {
		File plain = new File(getClass().getResource("/com/renriza/fvdlgenerator/fvdl/audit.fvdl").toURI());
		File zipped = tmp.newFile("audit.zip");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipped));
		// An empty VERSION entry comes first, so the audit is not the zip's first entry.
		zip.putNextEntry(new ZipEntry("VERSION"));
		zip.putNextEntry(new ZipEntry("audit.fvdl"));
		zip.write(Files.readAllBytes(plain.toPath()));
		zip.close();
		assertEquals(2, FVDLUtil.unmarshal(plain.getPath()).getVulnerabilities().getVulnerability().length);

		FVDL fvdl = FVDLUtil.unmarshal(zipped.getPath());
		// Lists this process's open descriptors through the Linux /proc file system; where that is
		// absent listFiles returns null and assumeNotNull skips the rest of the test.
		File[] openFiles = new File("/proc/self/fd").listFiles();
		assumeNotNull((Object) openFiles);
		// No descriptor may resolve to the zip, which shows unmarshal closed it before returning.
		for (File fd : openFiles) {
			assertNotEquals(zipped.getCanonicalPath(), fd.getCanonicalPath());
		}
		FVDLUtil.expandDataflowNodeRefs(fvdl);
		FVDLUtil.expandUnifiedNodeRefs(fvdl);
		FVDLUtil.expandUnifiedTraceRefs(fvdl);

		Vulnerability[] vulns = fvdl.getVulnerabilities().getVulnerability();
		Path path = vulns[0].getAnalysisInfo().getDataflow().getPathAsReference().get(0);
		assertEquals(0, path.getNodeRefAsReference().size());
		Node node = path.getNodeAsReference().get(0);
		// assertSame, not assertEquals: the node must be the very object from the dataflow pool,
		// and its own references are expanded too.
		assertSame(fvdl.getDataflowPool().getNodeAsReference().get(0), node);
		assertEquals(0, node.getNodeRefAsReference().size());
		assertSame(fvdl.getDataflowPool().getNodeAsReference().get(1), node.getNodeAsReference().get(0));

		UnifiedTracePrimaryEntry entry = vulns[1].getAnalysisInfo().getUnified().getTraceAsReference().get(0)
				.getUnifiedTracePrimary().getUnifiedTracePrimaryEntryAsReference().get(0);
		// The unified primary entry loses its NodeRef in favour of the node labelled n1, whose
		// reason now holds the pool's trace object instead of a TraceRef.
		assertNull(entry.getNodeRef());
		UnifiedPrimaryNode primary = entry.getUnifiedPrimaryNode();
		assertEquals("n1", primary.getLabel());
		assertEquals("x", ((AnyNode) primary.getAction()).getStringValue());
		ReasonChoice reason = primary.getUnifiedReason().getUnifiedReasonItem()[0].getReasonChoice();
		assertNull(reason.getTraceRef());
		assertSame(fvdl.getUnifiedTracePool().getTraceAsReference().get(0), reason.getTrace());
	}
}
