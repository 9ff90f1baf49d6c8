package com.renriza.io.rule;

/**
 * A rule of kind SemanticRule; it carries what every Rule carries.
 */
public class SemanticRule extends Rule {
}
