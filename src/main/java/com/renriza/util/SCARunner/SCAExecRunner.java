package com.renriza.util.SCARunner;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;
import com.renriza.util.RunnableWithProgress;

/**
 * <code> SCAExecRunner</code> is a class that runs an SCA scan specification
 * and reports progress on the supplied progress monitor.
 */
public class SCAExecRunner implements RunnableWithProgress {
	private ScanSpecification scanSpec; // The scan specification to execute
	private SCAExec scanner; // Runs the scan
	private boolean errors = false; // Console errors?
	private FortifyProgressMonitor monitor; // Progress monitor
	/**
	 * Creates a runner for the given scan specification.
	 * 
	 * @param spec
	 *            the scan specification to execute.
	 */
	public SCAExecRunner(ScanSpecification spec) {
		scanSpec = spec;
		scanner = new SCAExec(spec);

	}

	/**
	 * Runs the scan and waits for it to finish or be cancelled; throws a
	 * FortifyException if the scan exited with an error or could not be run.
	 */
	public void run() {

		// setProgressMonitor must be called before run(), because the monitor is used without a
		// null check.
		monitor.start();
		monitor.setTaskName("Starting Scan " + scanSpec.getBuildId());
		scanner.setMonitor(monitor); // pass monitor object to SCAExec for
									// updates

		Thread runner = new Thread(scanner);
		// The scan runs on its own thread while this thread polls for cancel or completion.
		runner.start();

		poll(scanner, monitor);
		// Copies the cancel state from the monitor after polling ends.
		scanSpec.setCancelled(monitor.isCanceled());

		monitor.done();

		// Thrown after monitor.done(), so the monitor is always closed before an error is
		// reported.
		if (scanSpec.failed() && !scanSpec.isCancelled()) { // if there was an error
			// scan's error tells us who had the error
			if (scanner.getReturnCode() != 0 || scanSpec.getException() != null)
				throw new FortifyException(new Message(
						Message.ERROR,
						"Error running scan"));
		}
		MessageManager.log("Scan complete");
	}

	/**
	 * Polls for user cancel , as well as update console.
	 * 
	 * @param scanner
	 * @param monitor
	 */
	private void poll(SCAExec scanner, FortifyProgressMonitor monitor) {
		// Checks every 100 ms. An interrupted sleep is ignored, and the loop ends only on finish
		// or cancel.
		long pollTime = 100;

		// check every pollTime ms to see if scan was cancelled
		while (!monitor.isCanceled()) { // if the scan monitor is cancelled

			try {
				// Wait before re-checking
				Thread.currentThread().sleep(pollTime);
			} catch (InterruptedException ignore) {
			}

			if (scanner.finished())
				break;
		}
		// On cancel the process is killed and done() is called here; run() calls done() again
		// afterwards.
		if (monitor.isCanceled()) {
			// terminate the running sca process
			scanner.interrupt();
			monitor.done();
		}
	}

	public void setProgressMonitor(FortifyProgressMonitor monitor) {
		this.monitor = monitor;
	}

}
