package com.renriza.io.rule;

/**
 * A rule of kind DataflowSinkRule; it carries what every VulnRule carries.
 */
public class DataflowSinkRule extends VulnRule {
}
