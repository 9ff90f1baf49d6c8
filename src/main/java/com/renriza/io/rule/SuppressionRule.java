package com.renriza.io.rule;

/**
 * A rule of kind SuppressionRule; it carries what every Rule carries.
 */
public class SuppressionRule extends Rule {
}
