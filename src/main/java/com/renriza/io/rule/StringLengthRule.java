package com.renriza.io.rule;

/**
 * A rule of kind StringLengthRule; it carries what every Rule carries.
 */
public class StringLengthRule extends Rule {
}
