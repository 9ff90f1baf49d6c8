package com.renriza.io.rule;

/**
 * A rule of kind ControlflowRule; it carries what every VulnRule carries.
 */
public class ControlflowRule extends VulnRule {
}
