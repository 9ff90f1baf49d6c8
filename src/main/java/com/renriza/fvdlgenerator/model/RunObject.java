/*
 * Holds the build id, engine name and version, and machine names of one run. machineNames starts
 * as an empty list, and addMachineName appends to whichever list is current, including one given
 * to setMachineNames.
 */
package com.renriza.fvdlgenerator.model;

import java.util.ArrayList;

public class RunObject {
	String buildId;
	String engineVersion;
	String engineName;
	
	ArrayList machineNames = new ArrayList();

	
	public String getBuildId() {
		return buildId;
	}

	public void setBuildId(String buildId) {
		this.buildId = buildId;
	}

	public String getEngineVersion() {
		return engineVersion;
	}

	public void setEngineVersion(String engineVersion) {
		this.engineVersion = engineVersion;
	}

	public String getEngineName() {
		return engineName;
	}

	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}

	/**
	 * Returns the live list, so changes made through it show up in this object.
	 */
	public ArrayList getMachineNames() {
		return machineNames;
	}

	public void setMachineNames(ArrayList machineNames) {
		this.machineNames = machineNames;
	}
	
	public void addMachineName(String name) {
		machineNames.add(name);
	}
}
