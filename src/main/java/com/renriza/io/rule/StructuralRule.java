package com.renriza.io.rule;

/**
 * A rule of kind StructuralRule; it carries what every Rule carries.
 */
public class StructuralRule extends Rule {
}
