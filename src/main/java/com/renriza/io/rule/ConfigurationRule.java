package com.renriza.io.rule;

/**
 * A rule of kind ConfigurationRule; it carries what every Rule carries.
 */
public class ConfigurationRule extends Rule {
}
