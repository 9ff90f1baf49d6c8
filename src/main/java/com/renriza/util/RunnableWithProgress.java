/*
 * Pairs Runnable with a setter, so a runner can attach a progress monitor before starting the
 * task.
 */
package com.renriza.util;

import com.renriza.util.SCARunner.FortifyProgressMonitor;

/**
 * A task that reports its progress to the monitor set before run() is called.
 */
public interface RunnableWithProgress extends Runnable {
	public void setProgressMonitor(FortifyProgressMonitor monitor);
}
