package com.renriza.io.rule;

/**
 * A rule of kind InternalRule; it carries what every VulnRule carries.
 */
public class InternalRule extends VulnRule {
}
