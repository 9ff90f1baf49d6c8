/*
 * Runs the whole pipeline from the command line: args[0] is the input directory and args[1] the
 * output directory, which is created if missing. The rules file is parsed on its own and only
 * reported. The merge starts from five empty collections that FVDLParser fills from run1.fvdl and
 * run2.fvdl. FVDLRenderer reads the same collections to write one FVDL file, FPRRenderer packs
 * that file into merged.fpr, and the archive is then reopened for its entry list and signature
 * state. Each step reads what the step before produced, so the order is fixed.
 */
import com.renriza.Constants;
import com.renriza.fvdlgenerator.fvdl.FPRRenderer;
import com.renriza.fvdlgenerator.fvdl.FVDLParser;
import com.renriza.fvdlgenerator.fvdl.FVDLRenderer;
import com.renriza.io.FortifyCastorBase;
import com.renriza.io.rule.RuleDefinitions;
import com.renriza.io.rule.Rules;
import com.renriza.messaging.ConsoleMessageReceiver;
import com.renriza.messaging.MessageManager;
import com.renriza.rules.RuleReader;
import com.renriza.util.signature.SignatureInfo;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.ZipFile;

/**
 * The library in one run: read a rules file, merge two runtime FVDL files, render the merge, package
 * it as an FPR archive and check the archive's signature. Usage:
 * java -cp "target/classes:target/lib/*" examples/LibraryExample.java examples/data target/example
 */
public class LibraryExample {
	public static void main(String[] args) throws Exception {
		File data = new File(args[0]);
		File out = new File(args[1]);
		out.mkdirs();
		// Registering the console receiver first lets messages raised by the later steps reach
		// standard output.
		MessageManager.addMessageReceiver(new ConsoleMessageReceiver());

		try (Reader in = new FileReader(new File(data, "rules.xml"))) {
			FortifyCastorBase model = new RuleReader(in, "rules.xml", "3.4").parse();
			// The cast assumes the root parsed from rules.xml is a Rules; any other root fails
			// with ClassCastException.
			RuleDefinitions rules = ((Rules) model).getRuleDefinitions();
			System.out.println("Rules read: " + rules.getDataflowSourceRule(0).getRuleID() + ", "
					+ rules.getMapRule(0).getRuleID());
		}

		// The parser writes into these raw collections instead of returning a result, and the
		// renderer later reads the same ones.
		HashMap vulnerabilities = new HashMap();
		ArrayList runs = new ArrayList();
		HashMap contexts = new HashMap();
		HashMap descriptions = new HashMap();
		ArrayList programPoints = new ArrayList();
		ArrayList files = new ArrayList(Arrays.asList(new File(data, "run1.fvdl").getPath(),
				new File(data, "run2.fvdl").getPath()));
		new FVDLParser(vulnerabilities, runs, files, null, contexts, descriptions, programPoints).parseFVDLs();
		// TreeSet sorts the keys, so the printed list does not depend on HashMap order.
		System.out.println("Merged: " + runs.size() + " runs, vulnerabilities " + new java.util.TreeSet(vulnerabilities.keySet())
				+ ", " + contexts.size() + " contexts, descriptions " + new java.util.TreeSet(descriptions.keySet()));

		File fvdl = new File(out, Constants.RUNTIME_FVDL);
		HashMap coverage = new HashMap();
		coverage.put("all", programPoints);
		new FVDLRenderer(new ArrayList(vulnerabilities.values()), runs, contexts, false, descriptions, coverage)
				.renderTo(fvdl, null, false);
		System.out.println("Rendered: " + fvdl);

		File fpr = new File(out, "merged.fpr");
		new FPRRenderer(Constants.RUNTIME_FVDL, Constants.RUNTIME_FVDL_SIG, fpr.getPath(), fvdl.getPath()).renderFPR();
		try (ZipFile zip = new ZipFile(fpr)) {
			SignatureInfo signature = SignatureInfo.getSignature(zip);
			System.out.println("Packaged: " + fpr + " " + java.util.Collections.list(zip.entries()));
			System.out.println("Signed: " + signature.hasAnalysisSignatures() + ", signatures valid: "
					+ signature.isAllValidAnalysisSignatures());
		}
	}
}
