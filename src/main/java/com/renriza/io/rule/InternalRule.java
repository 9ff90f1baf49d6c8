package com.renriza.io.rule;

/**
 * A rule of kind InternalRule; it carries what every Rule carries.
 */
public class InternalRule extends Rule {
}
