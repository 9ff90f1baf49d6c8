/*
 * Gathers one detected security event: rule and guard descriptors, severity and confidence, the
 * request, an ordered list of source events and a single sink location, plus sets of triggers and
 * method args. The sets start null and are created by the first addTrigger or addArg, so
 * getTriggers and getArgs return null until then, while the source event list exists from
 * construction. compareTo orders events by their sink location's line number, so sink locations
 * must be set before sorting.
 */
package com.renriza.fvdlgenerator.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SecurityEvent implements Comparable {
	public static final Float CONFIDENCE_SUPPRESSED = new Float(0.0);
	public static final Integer VERIFIED_VAL = new Integer(1);
	public static final Integer NOT_VERIFIED_VAL = new Integer(0);
	
	private String ruleVersion;
	private Float severity;
	private String severityName;
	private Float confidence;
	private String guardId;
	private String guardVersion;
	private String guardCategory;
	private String guardSubcategory;
	private String guardKingdom;
	private Request request;
	/**
	 * An ArrayList keeps insertion order and duplicates, so source events stay in the order
	 * addSourceEvent was called.
	 */
	private ArrayList sourceEvents = new ArrayList();
	private SinkLocation sinkLocation;
	private Integer instrumentationType;
	private Integer verified;
	private Long verifiedId;
	private Set triggers;
	private Set args;
	private Date timestamp;
	private String instanceId;
	private String uniqueId;
	
	/**
	 * @return the instanceId
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * @param instanceId the instanceId to set
	 */
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
	
	public String getRuleVersion() {
		return ruleVersion;
	}
	public void setRuleVersion(String ruleVersion) {
		this.ruleVersion = ruleVersion;
	}
	public Float getSeverity() {
		return severity;
	}
	public void setSeverity(Float severity) {
		this.severity = severity;
	}
	public String getSeverityName() {
		return severityName;
	}
	public void setSeverityName(String severityName) {
		this.severityName = severityName;
	}
	public Float getConfidence() {
		return confidence;
	}
	public void setConfidence(Float confidence) {
		this.confidence = confidence;
	}
	public String getGuardId() {
		return guardId;
	}
	public void setGuardId(String guardId) {
		this.guardId = guardId;
	}
	public String getGuardVersion() {
		return guardVersion;
	}
	public void setGuardVersion(String guardVersion) {
		this.guardVersion = guardVersion;
	}
	public String getGuardCategory() {
		return guardCategory;
	}
	public void setGuardCategory(String guardCategory) {
		this.guardCategory = guardCategory;
	}
	public String getGuardSubcategory() {
		return guardSubcategory;
	}
	public void setGuardSubcategory(String guardSubcategory) {
		this.guardSubcategory = guardSubcategory;
	}
	public String getGuardKingdom() {
		return guardKingdom;
	}
	public void setGuardKingdom(String guardKingdom) {
		this.guardKingdom = guardKingdom;
	}
	/**
	 * @return the request
	 */
	public Request getRequest() {
		return request;
	}

	/**
	 * @param request the request to set
	 */
	public void setRequest(Request request) {
		this.request = request;
	}
	
	public Date getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
	public ArrayList getSourceEvents() {
		return sourceEvents;
	}
	public void addSourceEvent(SourceEvent sourceEvent){
		this.sourceEvents.add(sourceEvent);
	}
	public SinkLocation getSinkLocation() {
		return sinkLocation;
	}
	public void setSinkLocation(SinkLocation location) {
		this.sinkLocation = location;
	}
	
	public Integer getInstrumentationType() {
		return instrumentationType;
	}
	public void setInstrumentationType(Integer instrumentationType) {
		this.instrumentationType = instrumentationType;
	}
	
	public Set getTriggers() {
		return triggers;
	}
	
	/**
	 * Private, so outside code can add triggers only one at a time through addTrigger.
	 */
	private void setTriggers(Set triggers) {
		this.triggers = triggers;
	}
	
	public void addTrigger(EventTrigger trigger) {
		if (this.triggers == null) {
			// Created on the first add; a HashSet keeps no order, and since EventTrigger does not
			// override equals, two triggers with equal fields are both kept.
			this.triggers = new HashSet();
		}
		
		this.triggers.add(trigger);
	}
	
	public Set getArgs() {
		return args;
	}
	public void setArgs(Set args) {
		this.args = args;
	}
	public void addArg(MethodArg arg) {
		if (this.args == null) {
			this.args = new HashSet();
		}
		
		this.args.add(arg);
		// The arg is handed this event through setEvent, so adding links both directions; setArgs
		// does not do this for the members of a set it installs.
		arg.setEvent(this);
	}
	
	public Integer getVerified() {
		return verified;
	}
	public void setVerified(Integer verified) {
		this.verified = verified;
	}
	public Long getVerifiedId() {
		return verifiedId;
	}
	public void setVerifiedId(Long verifiedId) {
		this.verifiedId = verifiedId;
	}
	public String getUniqueId() {
		return this.uniqueId;
	}
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
	
	/**
     * Orders SecurityEvents by the line number of their sink location,
     * higher line numbers first.
     */

    public int compareTo(Object x) {
        // Throws ClassCastException for anything but a SecurityEvent, and NullPointerException if
        // either event has no sink location.
        SecurityEvent se = (SecurityEvent) x;
        int seLineNo = se.getSinkLocation().getLineNumber();
        int thisLineNo = this.getSinkLocation().getLineNumber();
        if (seLineNo == thisLineNo)
            return 0;
        else
            if (seLineNo > thisLineNo)
                return 1;
            else
                return -1;
    }
}
