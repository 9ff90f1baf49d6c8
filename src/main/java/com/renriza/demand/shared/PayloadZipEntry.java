/*
 * Each constant carries one fixed entry string, set once in the constructor and returned unchanged
 * by getEntry.
 */
package com.renriza.demand.shared;

public enum PayloadZipEntry {

    ANALYSIS("_analysis.zip"),
    DEPENDENCIES("_dependencies.zip"),
    SOURCE("_source.zip"),
    FPR("results.fpr"),
    PROJECT_TEMPLATE("project_template.xml");
	
    private String entry;
	
    PayloadZipEntry(String entry) {
        this.entry = entry;
    }
	
    public String getEntry() {
        return entry;
    }
}
