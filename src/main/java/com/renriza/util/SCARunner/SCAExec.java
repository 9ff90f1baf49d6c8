package com.renriza.util.SCARunner;

import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.system.InputEater;
import com.renriza.system.InputListener;
import com.renriza.util.FileUtil;
import com.renriza.util.InstallationConfiguration;
import com.renriza.util.SystemUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs on its own thread while another thread polls finished() and may call interrupt().
 */
public class SCAExec implements Runnable {
	private final String BUILD = "Build";
	private final String CLEAN = "Clean";
	private final String SCAN = "Scan";
	private final String INFO = "Info";
	private volatile boolean finished = false;
	private volatile Process p;
	private int returnCode = 0;
	private ArrayList<String> errorList = new ArrayList<String>();
	private volatile boolean cancelled = false;
	private FortifyProgressMonitor monitor; // Used for getting updates on status
											// from scan
	static private final String ARGUMENT_FILE_EXT = ".txt";
	/**
	 * Localized prefixes for progress text, looked up once when the class loads.
	 */
	static private final String TRANSLATION_STRING = MessageManager.getLocalString(MessageCodes.TRANSLATION_MSG);
	
	static private final String SCAN_STRING = MessageManager.getLocalString(MessageCodes.SCAN_MSG);
	
	// values to be used with command line
	private final static String OPT_SQL = "-Dcom.fortify.sca.fileextensions.sql=";
	public final static String OPT_QUICK_SCAN = "-Dcom.fortify.sca.QuickScanMode=true";
	
	public final static String PID = "-pid-file";
	private final static String OPT_XMX="-Xmx";

	
	private File PIDFile;

	private ScanSpecification scanSpec;

	public SCAExec(ScanSpecification spec) {
		scanSpec = spec;
		finished = false;

	}

	public boolean finished() {
		return finished;
	}

	/**
	 * Order matters: stdin is closed, then cancelled is set so run() stops before the next
	 * command, then the process is killed.
	 */
	public void interrupt() {
		// Cancelled before the first process started: run() stops at its next command.
		if (p == null) {
			cancelled = true;
			return;
		}
		try {
			p.getOutputStream().close();
		} catch (IOException e) {
			scanSpec.setException(e);
		}
		cancelled = true;
		destroyProcess(p);
		MessageManager.log("Called Process.destroy() on sourceanalyer process");

	}

	/**
	 * On Windows the whole process tree is killed through the PID file written by the current
	 * command. Elsewhere only the direct process is destroyed.
	 */
	private void destroyProcess(Process p) {
		if (SystemUtil.isWindows()) {

			// kill the process tree as well
			KillThread kt = new KillThread(PIDFile.getAbsolutePath());
			// taskkill runs on a separate thread, so interrupt() does not wait for it.
			kt.start();

		} else
			p.destroy();

	}

	/**
	 * Runs the scan specification's commands in order. Stops early when the
	 * run is cancelled or a command exits with a non-zero return code.
	 */
	public void run() {
		SCAExecCommands[] runCommands = scanSpec.getRunCommands();
		try {
			finished = false;
			if (monitor != null)
				monitor.setTaskName(scanSpec.getSpecificationName());
			for (int i = 0; i < runCommands.length; i++) {
				SCAExecCommands runCommand = runCommands[i];
				// Checked before each command, so a cancel or a non-zero exit skips every
				// remaining command.
				if (cancelled) {
					scanSpec.setCancelled(true);

					break;
				} else if (finished || returnCode != 0) { // if there's an
															// error condition,
															// break
					break;

				}

				// execute clean step, if required
				if (runCommand == SCAExecCommands.CLEAN) {

					MessageManager.log("Running clean..."
							+ scanSpec.getBuildId());
					executeArgFile(generateArgFile(
							scanSpec.buildCleanCommandLine(), CLEAN), CLEAN);
				}
				// run the translation phase
				else if (runCommand == SCAExecCommands.TRANSLATE) {

					MessageManager.log("Running translation"
							+ scanSpec.getBuildId());
					if (monitor != null)
						monitor.startBuild(scanSpec
								.getNumberOfTranslationFiles());

					executeArgFile(generateArgFile(
							scanSpec.buildTranslationCommandLine(), BUILD),
							BUILD);
					if (monitor != null) {
						monitor.subTask("");

					}
				}

				else if (runCommand == SCAExecCommands.SCAN) {
					// run the scan phase
					MessageManager.log("Running scan..."
							+ scanSpec.getBuildId());

					if (monitor != null)
						monitor.startScan();

					executeArgFile(generateArgFile(
							scanSpec.buildScanCommandLine(), SCAN), SCAN);
				} else if (runCommand == SCAExecCommands.INFO) {
					// run the info command, capturing its output
					MessageManager.log("Running Info Exec...");
					// Info output goes to the scan specification instead of the monitor, and no
					// launcher args are passed.
					executeArgFile(generateArgFile(
							scanSpec.buildInfoCommandLine(), INFO), true, null,
							INFO);

				}

				// run just the create argument files command
				else if (runCommand == SCAExecCommands.GENERATE_ARG_FILES) {
					// Only writes the argument files; no process is started.
					generateArgFiles();
				}

			}
			// finished is set on both the normal and the exception path, so the polling thread
			// always sees the end.
			finished = true;
			return;
		} catch (Exception e) {
			MessageManager.log("Error execing "
					+ scanSpec.getExecutable(), e);

			scanSpec.setException(e);
			finished = true;
			return;
		}

	}

	/**
	 * Writes the clean, translation and scan argument files without running
	 * them.
	 */
	private void generateArgFiles() throws IOException {
		generateArgFile(scanSpec.buildCleanCommandLine(), CLEAN);
		generateArgFile(scanSpec.buildScanCommandLine(), SCAN);
		generateArgFile(scanSpec.buildTranslationCommandLine(), BUILD);

	}

	/**
	 * Executes and monitors the argument file
	 * 
	 * @param argFile
	 *            Path to the argument file
	 * @param stage
	 *            Flag to indicate Clean, Build, or Scan
	 **/
	private void executeArgFile(File argFile, String stage) throws IOException {
		// Only the Build and Scan stages get launcher args.
		if (stage.equals(BUILD))
			executeArgFile(argFile, false, scanSpec.getTranslationLauncherArgs(), stage);

		else if (stage.equals(SCAN))
			executeArgFile(argFile, false, scanSpec.getScanLauncherArgs(), stage);
		else
			executeArgFile(argFile, false, null, stage);
	}
	/**
	 * Executes and monitors the argument file
	 * 
	 * @param argFile
	 *            Path to the argument file
	 * @param captureOutput
	 *            Indicates whether the output should be captured (true) or
	 *            redirected to the monitor.
	 * @param scanStage
	 *            Flag to indicate Clean, Build, or Scan
	 **/
	private void executeArgFile(File argFile, boolean captureOutput, List launcherArgs,
			String scanStage) throws IOException {
		// Argument order: executable, JVM options, launcher args, the PID-file option, and last
		// the @argument file.
		ArrayList args = new ArrayList();

		args.add(scanSpec.getExecutable()); 
		// get the memory and add it to the command line, if it's there
		if (!scanStage.equals(CLEAN)) { // no need to specify memory for clean
			String memory = scanSpec.getMemory();

			if (memory != null && !memory.equals(""))
				args.add(OPT_XMX+memory + "M");
		}

		String sqlType = scanSpec.getSQLType();
		// set the SQL type as a system option,
		if (sqlType != null && !sqlType.equals("")) {
			args.add(OPT_SQL + sqlType);
		}

		// add QuickScan Mode, if required
		if (scanSpec.isQuickScanEnabled()) {
			args.add(OPT_QUICK_SCAN);
		}
		//	Launcher args
		if(launcherArgs != null)
			args.addAll(launcherArgs);

		if (SystemUtil.isWindows()) {
			// Each command gets a new PID file, and the field is overwritten, so interrupt()
			// targets the most recent process.
			PIDFile = File.createTempFile("PID", ".tmp");
			PIDFile.deleteOnExit();
			args.add(PID);
			args.add("\"" + PIDFile.getAbsolutePath() + "\"");
		}

		// Always add at end
		args.add("@" + argFile.getAbsolutePath());

		// log the actual command line!
		MessageManager.log("Scan Command:" + args.toString());
		// create the sourceanalyzer process
		p = Runtime.getRuntime().exec((String[]) args.toArray(new String[args.size()]));

		// monitor the output
		InputListener monitorUpdate;
		// UpdatingInputListener calls the monitor without checking it, so output is captured
		// whenever no monitor is set.
		if (captureOutput || monitor == null) {
			monitorUpdate = new OutputCapturingListener();
		} else {
			monitorUpdate = new UpdatingInputListener();
		}
		

		// have to listen to the error stream or a full buffer may stop
		// process from exiting
		InputEater errorEater = new InputEater(p.getErrorStream());
		errorEater.start();

		// listen to the process stdout to track progress
		BufferedReader stdout = new BufferedReader(new InputStreamReader(p
				.getInputStream()));
		String line;
		try {
			// Blocks until the process closes stdout.
			while ((line = stdout.readLine()) != null) {
				monitorUpdate.processInput(line);

			}
		} finally {
			FileUtil.close(stdout);
		}
		try {
			p.waitFor();
			// Joining the eater ensures getOutput() holds all of stderr before it is read below.
			errorEater.join();
			returnCode = p.exitValue();

			scanSpec.setReturnCode(returnCode); // set return code in scan spec

		} catch (InterruptedException e) {
			MessageManager.log("InterruptedException in SCAExec", e);
			scanSpec.setException(e);
			// returnCode keeps its previous value here; finished stops run() before the next
			// command.
			finished = true;
		}

		// add the error collected to the error list for report generation
		BufferedReader stderr = new BufferedReader(new StringReader(errorEater
				.getOutput()));

		// read each line of the error output and record it
		while ((line = stderr.readLine()) != null) {
			if (line.length() > 0) { // only print non-empty lines
				scanSpec.addError(line);
				// treat every thing as error
				MessageManager.log(line);
			}

		}

		// Only UpdatingInputListener has a buffer; its non-.java lines are added as errors after a
		// failed exit.
		if (returnCode != 0 && monitorUpdate.getBuffer() != null) { // if there was an error on exit

			// write out the buffer contents that may contain something like OOM
			// error

			for (int i = 0; i < monitorUpdate.getBuffer().size(); i++) {
				String s = (String) monitorUpdate.getBuffer().get(i);
				scanSpec.addError(s);

			}
		}

	}

	/**
	 * Generate the argument file for the SCA command that contains the scan
	 * specification.
	 * 
	 * @param args
	 *            The command line to write
	 * @return the argument file that was written.
	 */

	private File generateArgFile(String args, String runStage) throws IOException {
		File file = null;

		try {
			file = getArgumentFile(runStage);

			// create the writer for output
			Writer writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(file), "UTF-8"));

			// write a UTF-8 byte order mark first
			byte[] bom = new byte[3];
			bom[0] = -17;
			bom[1] = -69;
			bom[2] = -65;
			String unicode_BOM = new String(bom, "UTF-8");
			writer.write(unicode_BOM, 0, unicode_BOM.length());
			// buf only copies args for the log line.
			StringBuffer buf = new StringBuffer();
			writer.write(args, 0, args.length());
			buf.append(args);
			writer.close();

			MessageManager.log("SCA Argument : " + buf.toString());

		} catch (IOException e) {
			MessageManager.log("Error generating arg file", e);
			throw e;
		}

		return file;
	}

	/**
	 * Figure out where to put the argument file and then create it if it isn't
	 * there already.
	 * 
	 * @return the argument file.
	 */
	private File getArgumentFile(String runCmd) throws IOException {

		File file;
		String buildId = scanSpec.getBuildId();
		try {
			// File name is directory + buildId + stage + ".txt"; build "proj" at stage Scan gives
			// projScan.txt. Only this branch creates missing directories and the file.
			if (scanSpec.getArgFilePath() != null) {
				file = new File(scanSpec.getArgFilePath() + File.separator
						+ buildId + runCmd + ARGUMENT_FILE_EXT);
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			} else
				file = new File(InstallationConfiguration
						.getProjectWorkingDirectory(buildId)
						+ File.separator
						+ buildId + runCmd + ARGUMENT_FILE_EXT);

		} catch (IOException e) {
			MessageManager.log("Error creating argument file", e);
			// Fallback path under the "Uncreatable" working directory, used when creation fails.
			file = new File(InstallationConfiguration
					.getProjectWorkingDirectory("Uncreatable")
					+ File.separator + "Uncreatable" + runCmd+ ARGUMENT_FILE_EXT);
		}
		return file;
	}

	public boolean checkError() {
		return returnCode != 0;
	}

	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * List of Strings containing sourceanalyzer errors.
	 * 
	 * @return the error list, never null.
	 */
	public ArrayList<String> getErrorList() {
		return new ArrayList<String>(scanSpec.getErrorList());
	}

	/**
	 * Sets the monitor for tracking progress to the objects passed into SCAExec
	 * 
	 * @param monitor
	 */
	public void setMonitor(FortifyProgressMonitor monitor) {
		this.monitor = monitor;
	}

	private class UpdatingInputListener implements InputListener {
		int previousWork = 0;
		private ArrayList buffer = new ArrayList(); // For buffering, when
													// output is collected
													// during the scan stage

		public void processInput(String msg) {
			try {
				if (msg.length() <= 0)
					return;

				// A line containing '|' is a progress update of the form "count|phase".
				int i = msg.indexOf('|');
				if (i != -1) { // if its the update from SCA

					// for an update of the form '1|XX....X'
					String worked = msg.substring(0, i);
					// Counts are cumulative, so only the difference is reported; after 10, the
					// line "25|Analyzing" reports 15.
					int update = Integer.parseInt(worked) - previousWork;
					previousWork = Integer.parseInt(worked);

					// a final value of -1 is not reported to the monitor
					if (previousWork != -1)				
					monitor.worked(update);

					String phase = msg.substring(i + 1);
					// make the separators friendly to the running user
					phase = phase.replace('|', ' ');

					// run the progress monitor
					monitor.subTask(SCAN_STRING + phase);

				} else { // read a progress oriented message from the
							// process and use it as the status update
					monitor.subTask(TRANSLATION_STRING + msg);
					// Each line without '|' counts as one unit of work.
					monitor.worked(1);

					int j = msg.indexOf(".java");
					// keep lines not naming .java files in a buffer to report
					// as errors later, in case the process fails
					if (j == -1)
						buffer.add(msg);

				}

			} catch (Exception e) {
				// A line that cannot be parsed is still shown as the subtask.
				monitor.subTask(msg);
				MessageManager.log_verbose("Error processing input from SCAExec",
						e);
			}

		}

		public ArrayList getBuffer() {
			return buffer;
		}
	}

	private class OutputCapturingListener implements InputListener {
		public void processInput(String msg) {
			scanSpec.addOutputLine(msg);
		}

		public ArrayList getBuffer() {
			return null;
		}
	}

	private static class KillThread extends Thread {
		String PID;

		/**
		 * The PID is read when the thread is built. If reading fails, PID stays null and run()
		 * reports the NumberFormatException.
		 */
		KillThread(String PIDFile) {
			BufferedReader bi = null;
			try {
				Reader in = new FileReader(PIDFile);
				bi = new BufferedReader(in);
				this.PID = bi.readLine();
				bi.close();
			} catch (IOException e) {

				MessageManager.log("Error Killing Process", e);
			} finally {
				if (bi != null) {
					try {
						bi.close();
					} catch (IOException e) {
						MessageManager.log("Could not release resource", e);
					}
				}
			}

		}

		public void run() {
			try {

				int pid = Integer.parseInt(PID);
				// kill the process and its children
				String[] cmd = { "taskkill", "/pid", Integer.toString(pid),
						"/t", "/F" };

				Process treeKill = Runtime.getRuntime().exec(cmd);
				treeKill.waitFor();
			} catch (InterruptedException e) {
				MessageManager.log("Process TreeKill was interrupted", e);
			} catch (IOException e) {

				MessageManager.log("Error Killing process", e);
			} catch (NumberFormatException e) {
				MessageManager
						.log("Error Killing process, the PID isn't a number.");

			}

		}
	}
}
