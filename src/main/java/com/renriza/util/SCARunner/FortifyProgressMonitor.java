/*
 * The callback contract between an SCA run and its caller. The runner calls start, then reports
 * task names, phases and work units. It polls isCanceled to stop early and calls done at the end.
 */
package com.renriza.util.SCARunner;

/**
 * Receives the progress of an SCA run and tells the runner when the user cancels.
 */
public interface FortifyProgressMonitor {
	public void start();

	/**
	 * @param name task name, may be null
	 */
	public void setTaskName(String name);

	/**
	 * Called when translation starts.
	 * 
	 * @param totalFiles number of files to translate
	 */
	public void startBuild(int totalFiles);

	/**
	 * Called when the scan starts.
	 */
	public void startScan();

	public void subTask(String name);

	public void worked(int units);

	public boolean isCanceled();

	/**
	 * Called when the run ends; may be called more than once.
	 */
	public void done();
}
