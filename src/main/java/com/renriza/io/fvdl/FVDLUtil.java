/*
 * Provides static helpers for FVDL results around one Castor context, configured once at class
 * load, that every marshaller and unmarshaller here comes from. Readers open the FVDL content
 * either from inside a zip archive or as a plain UTF-8 file. In-place passes replace id-based
 * references in a parsed FVDL tree with the objects they name: each builds an id map from the
 * matching pool, then walks pool entries and vulnerabilities, swapping each ref for its mapped
 * object. The trace-ref pass follows trace entries through primary nodes that only the node-ref
 * pass installs.
 */
package com.renriza.io.fvdl;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;
import com.renriza.util.FileUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.XMLContext;

public class FVDLUtil {
	private static final XMLContext castorContext = new XMLContext();
	
	/**
	 * Configures the shared Castor context for the FVDL package.
	 */
	static {
		castorContext.setProperty("org.exolab.castor.xml.serializer.factory",
		"org.exolab.castor.xml.XercesXMLSerializerFactory");
		castorContext.setProperty("org.exolab.castor.xml.lenient.sequence.order", true);
		castorContext.setProperty("org.exolab.castor.regexp",
		"org.exolab.castor.util.JakartaOroEvaluator");
		castorContext.setProperty("org.exolab.castor.indent", true);
		try {
			// If the package cannot be registered, the failure is only logged and the class still
			// loads.
			castorContext.addPackage("com.renriza.io.fvdl");
		} catch (ResolverException e) {
			MessageManager.warn_internal(
					"Exception initializing castor context", e);
		}
	}
	
	public static Unmarshaller unmarshaller() {
		// Each call builds a fresh Unmarshaller rooted at FVDL that keeps whitespace, so one
		// caller's changes to its settings do not reach others.
		final Unmarshaller result = castorContext.createUnmarshaller();
		result.setClass(FVDL.class);
		result.setWhitespacePreserve(true);
		return result;
	}
	
	public static Marshaller marshaller() {
		return castorContext.createMarshaller();
	}
	
	private FVDLUtil() {}

	/**
	 * Clones a <code>InstanceInfo</code>.
	 * Copies the description, InstanceID and severity; a null input yields an
	 * instance info with an empty description.
	 */
	public static InstanceInfo clone(InstanceInfo ii) {
		InstanceInfo newii = new InstanceInfo();
		if (ii != null) {
			newii.setInstanceDescription(ii.getInstanceDescription());
			newii.setInstanceID(ii.getInstanceID());
			newii.setInstanceSeverity(ii.getInstanceSeverity());
		} else {
			newii.setInstanceDescription("");
		}
		return newii;
	}

	public static FVDL unmarshal(String infile)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Reader reader = null;
		try {
			// The finally block closes the reader even when unmarshalling fails. For zip input
			// this also closes the archive, through the reader's close override.
			reader = getFVDLReader(infile);
			return (FVDL) unmarshaller().unmarshal(reader);
		} finally {
			FileUtil.close(reader);
		}
	}

	/**
	 * Unmarshal a FVDL object from a UTF-8 encoded XML input stream.
	 * 
	 * @param is
	 *            input stream of FVDL content.
	 */
	public static FVDL unmarshal(InputStream is)
			throws java.io.IOException, MarshalException, ValidationException {
		// The stream is decoded as UTF-8 and is not closed here, so the caller keeps ownership of
		// is.
		Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		return (FVDL) unmarshaller().unmarshal(reader);
	}

	/**
	 * Gets the content reader for a possibly zipped file.
	 * 
	 * @pre zipFile non-null
	 */
	public static java.io.Reader getFVDLReader(String zipFile) {
		Reader reader;
		try {
			ZipFile zip = new ZipFile(zipFile);
			// Looks crude, but seems like this is the sanest way to pick out
			// the fvdl file from the zip.
			Enumeration<? extends ZipEntry> it = zip.entries();
			ZipEntry elt = null;
			boolean found = false;
			while (it.hasMoreElements()) {
				elt = it.nextElement();
				// Picks the first entry whose name contains .fvdl anywhere, so both audit.fvdl and
				// results/audit.fvdl match. The scan stops at that entry.
				if (elt.getName().indexOf(".fvdl") != -1) {
					found = true;
					break;
				}
			}
			// With no match, the archive's first entry is read, whatever its type.
			if (!found) {
				// no fvdl found -- assume first elt is the one to use
				elt = zip.entries().nextElement();
			}
			reader = new InputStreamReader(zip.getInputStream(elt), "UTF-8") {
				// Closing the reader also closes the archive, which the entry stream leaves open.
				public void close() throws IOException {
					super.close();
					zip.close();
				}
			};
		} catch (Exception e) {
			// Any failure to open the path as a zip, including a file that is not a zip or an
			// archive with no entries, falls back to reading the whole file as UTF-8 text. Only a
			// failure to open that file becomes a FortifyException.
			try {
				reader = new BufferedReader(new InputStreamReader(
						new FileInputStream(zipFile), "UTF-8"));
			} catch (IOException fnne) {
				throw new FortifyException(
						new Message(Message.ERROR, fnne.getLocalizedMessage()));
			}
		}
		return reader;
	}

	/**
	 * Inlines the node refs of the dataflow pool and of the vulnerability
	 * dataflow paths.
	 */
	public static void expandDataflowNodeRefs(FVDL fvdl) {
		// Vulnerabilities and each vulnerability's analysis info are dereferenced without null
		// checks, so the FVDL must carry both. A missing dataflow pool just leaves the map empty.
		Vulnerabilities vv = fvdl.getVulnerabilities();
		Map<Long, Node> nodeMap = new HashMap<Long, Node>();

		DataflowPool p = fvdl.getDataflowPool();
		if (p != null) {
			Iterator<?> nit = p.getNodeAsReference()
					.iterator();
			while (nit.hasNext()) {
				Node n = (Node) nit.next();
				// The map is keyed by the original id before that id is reset to 0, so NodeRef
				// ids, which use the original numbering, still resolve. For example, a pool node
				// with id 7 is stored under 7 and then holds 0.
				nodeMap.put(new Long(n.getId()), n);
				n.setId(0L);
			}
		}

		Iterator<Node> vit = nodeMap.values().iterator();
		while (vit.hasNext()) {
			Node n = vit.next();
			// The ref list is copied because removeNodeRef changes the list being walked. An id
			// absent from the map makes get return null, which is then passed to addNode.
			Iterator<?> nrit = new ArrayList<Object>(n
					.getNodeRefAsReference()).iterator();
			while (nrit.hasNext()) {
				NodeRef nr = (NodeRef) nrit.next();
				Node real = nodeMap.get(new Long(nr.getId()));
				n.addNode(real);
				n.removeNodeRef(nr);
			}
		}

		Iterator<?> vi = vv.getVulnerabilityAsReference().iterator();
		while (vi.hasNext()) {
			Vulnerability v = (Vulnerability) vi.next();
			AnalysisInfo ai = v.getAnalysisInfo();
			Dataflow df = ai.getDataflow();
			if (df == null) {
				continue;
			}
			Iterator<?> pit = df.getPathAsReference().iterator();
			while (pit.hasNext()) {
				Path path = (Path) pit.next();
				// The list is copied before iterating for the same reason as for pool nodes.
				Iterator<?> nrit = new ArrayList<Object>(path.getNodeRefAsReference()).iterator();
				while (nrit.hasNext()) {
					NodeRef nr = (NodeRef) nrit.next();
					path.addNode(nodeMap.get(new Long(nr.getId())));
					path.removeNodeRef(nr);
				}
			}
		}
	}
	
	/**
	 * Inlines the refs for UnifiedTraceNodes - where the trace is expanded and the 
	 * noderefs have been converted to primary nodes.
	 */
	public static void expandUnifiedNodeRefs(FVDL fvdl) {
        Map<Integer, UnifiedPrimaryNode> traces = new HashMap<Integer, UnifiedPrimaryNode>();
		// Find all UnifiedPoolNode elements and copy them into a traces object.
		UnifiedNodePoolType nodePool = fvdl.getUnifiedNodePool();
		if (nodePool != null) {
			Iterator<?> it = nodePool.getUnifiedPoolNodeAsReference().iterator();
			while (it.hasNext()) {
				UnifiedPoolNode node = (UnifiedPoolNode) it.next();
				// Each pool node yields a new primary node carrying its fields, keyed by the pool
				// id, and the pool nodes themselves stay in place.
				UnifiedPrimaryNode pnode = new UnifiedPrimaryNode();
				pnode.setAction(node.getAction());
				// detailsOnly is copied only when it is explicitly set, so an unset flag stays
				// unset on the copy.
				if (node.hasDetailsOnly()) {
					pnode.setDetailsOnly(node.getDetailsOnly());
				}
				pnode.setLabel(node.getLabel());
				pnode.setSecondaryLocation(node.getSecondaryLocation());
				pnode.setSourceLocation(node.getSourceLocation());
				pnode.setUnifiedKnowledge(node.getUnifiedKnowledge());
				pnode.setUnifiedReason(node.getUnifiedReason());
				traces.put(new Integer(node.getId()), pnode);
			}
		}
		
		// The traces now has the basic node data, now populate each of these
		// primary nodes for the unified reason.
		Iterator<UnifiedPrimaryNode> it = traces.values().iterator();
		while (it.hasNext()) {
			UnifiedPrimaryNode pnode = it.next();
			UnifiedReason r = pnode.getUnifiedReason();
			if (r == null) {
				continue;
			}
			// Only reason choices holding an inline trace are processed. A choice that still
			// points at its trace through a ref has no trace here and is skipped.
			for (int i = 0; i < r.getUnifiedReasonItem().length; i++) {
				UnifiedReasonItem item = r.getUnifiedReasonItem()[i];
				UnifiedTrace t = item.getReasonChoice().getTrace();
				if (t == null) continue;
				inlineUnifiedNodeRefs(t, traces);
			}
		}
		
		// Now iterate through all vulnerabilities, and fix up all the UnifiedTrace references.
		Vulnerabilities vulns = fvdl.getVulnerabilities();
		Iterator<?> vi = vulns.getVulnerabilityAsReference().iterator();
		while (vi.hasNext()) {
			Vulnerability vuln = (Vulnerability) vi.next();
			Unified u = vuln.getAnalysisInfo().getUnified();
			if (u == null) {
				continue;
			}
			Iterator<?> ti = u.getTraceAsReference().iterator();
			while (ti.hasNext()) {
				UnifiedTrace t = (UnifiedTrace) ti.next();
				inlineUnifiedNodeRefs(t, traces);
			}
		}
	}
	
	private static void inlineUnifiedNodeRefs(UnifiedTrace t, Map<Integer, UnifiedPrimaryNode> traces) {
		UnifiedTracePrimary utp = t.getUnifiedTracePrimary();
		// The trace's primary part is dereferenced unchecked. An entry's ref is cleared even when
		// its id is not in the map, and the entry then holds a null primary node.
		Iterator<?> eit = utp.getUnifiedTracePrimaryEntryAsReference().iterator();
		while (eit.hasNext()) {
			UnifiedTracePrimaryEntry e = (UnifiedTracePrimaryEntry) eit.next();
			if (e.getNodeRef() == null) continue;
			UnifiedRef ref = e.getNodeRef();
			UnifiedPrimaryNode node = traces.get(new Integer(ref.getId()));
			e.setNodeRef(null);
			e.setUnifiedPrimaryNode(node);
		}
	}

	/**
	 * Inlines the references to the trace pool structures into the
	 * UnifiedTracePrimaryNodes.	 
	 */
	public static void expandUnifiedTraceRefs(FVDL fvdl) {
        Map<Integer, UnifiedTrace> traces = new HashMap<Integer, UnifiedTrace>();
		UnifiedTracePool tracePool = fvdl.getUnifiedTracePool();
		if (tracePool != null) {
			Iterator<?> it = tracePool.getTraceAsReference().iterator();
			while (it.hasNext()) {
				// The trace is keyed by its original id before that id is zeroed, as in the
				// dataflow pass.
				UnifiedTrace trace = (UnifiedTrace) it.next();
				traces.put(new Integer(trace.getId()), trace);
				trace.setId(0);
			}
		}
		Iterator<UnifiedTrace> it = traces.values().iterator();
		while (it.hasNext()) {
			UnifiedTrace t = it.next();
			// Nodes inside pooled traces may reach other traces through their reasons, and those
			// refs resolve against this same map.
			inlineUnifiedTraceRefs(traces, t);
		}
		
		UnifiedNodePoolType unp = fvdl.getUnifiedNodePool();
		if (unp != null) {
			Iterator<?> nit = unp.getUnifiedPoolNodeAsReference().iterator();
			while (nit.hasNext()) {
				// Pool nodes are handled directly, so their reasons are resolved even when no
				// trace leads to them.
				UnifiedNode n = (UnifiedNode) nit.next();
				inlineUnifiedTraceRefs(traces, n);
			}
		}
		
		Vulnerabilities vulns = fvdl.getVulnerabilities();
		Iterator<?> vi = vulns.getVulnerabilityAsReference().iterator();
		while (vi.hasNext()) {
			Vulnerability vuln = (Vulnerability) vi.next();
			Unified ut = vuln.getAnalysisInfo().getUnified();
			if (ut == null) {
				continue;
			}
			Iterator<?> ti = ut.getTraceAsReference().iterator();
			while (ti.hasNext()) {
				UnifiedTrace t = (UnifiedTrace) ti.next();
				inlineUnifiedTraceRefs(traces, t);
			}
		}
	}
	
	private static void inlineUnifiedTraceRefs(Map<Integer, UnifiedTrace> traces, UnifiedTrace trace) {
		List<?> nodes = trace.getUnifiedTracePrimary().getUnifiedTracePrimaryEntryAsReference();
		Iterator<?> ni = nodes.iterator();
		while (ni.hasNext()) {
			UnifiedTracePrimaryEntry e = (UnifiedTracePrimaryEntry) ni.next();
			// An entry is followed only when it already holds a primary node, which
			// expandUnifiedNodeRefs installs. Entries still carrying only a node ref are skipped,
			// so this pass reaches nothing through them.
			UnifiedNode node = e.getUnifiedPrimaryNode();
			if (node == null) continue;
			inlineUnifiedTraceRefs(traces, node);
		}
	}
	
	private static void inlineUnifiedTraceRefs(Map<Integer, UnifiedTrace> traces, UnifiedNode node) {
		UnifiedReason reason = node.getUnifiedReason();
		if (reason != null) {
			for (int i=0; i < reason.getUnifiedReasonItem().length; i++) {
				UnifiedReasonItem item = reason.getUnifiedReasonItem()[i];
				ReasonChoice choice = item.getReasonChoice();
				// Choices that already hold an inline trace are left as they are. A trace ref with
				// an unknown id is cleared and replaced by null.
				if (choice.getTraceRef() != null) {
					UnifiedRef traceref = choice.getTraceRef();
					UnifiedTrace repl = traces.get(new Integer(traceref.getId()));
					choice.setTraceRef(null);
					choice.setTrace(repl);
				}
			}
		}
	}
	
}
