package com.renriza.io.rule;

/**
 * A rule of kind DeprecationRule; it carries what every Rule carries.
 */
public class DeprecationRule extends Rule {
}
