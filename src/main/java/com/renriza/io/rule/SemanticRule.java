package com.renriza.io.rule;

/**
 * A rule of kind SemanticRule; it carries what every VulnRule carries.
 */
public class SemanticRule extends VulnRule {
}
