/*
 * A read-only view of a rulepack's id, name, sku and version, for report output.
 */
package com.renriza.report;

/**
 * The identity of a rulepack as a report lists it.
 */
public interface EngineDataRulepackInfo
{
	String getId();

	String getName();

	String getSku();

	String getVersion();
}
