package com.renriza.io.rule;

/**
 * A rule of kind StructuralRule; it carries what every VulnRule carries.
 */
public class StructuralRule extends VulnRule {
}
