/*
 * Names the stages a caller can request; the enum holds no order or behavior of its own.
 */
package com.renriza.util.SCARunner;

/**
 * The stages a ScanSpecification can ask SCAExec to run.
 */
public enum SCAExecCommands {
	CLEAN, TRANSLATE, SCAN, INFO, GENERATE_ARG_FILES
}
