package com.renriza.io.rule;

/**
 * A rule of kind ConfigurationRule; it carries what every VulnRule carries.
 */
public class ConfigurationRule extends VulnRule {
}
