package com.renriza.io.rule;

/**
 * A rule of kind ContentRule; it carries what every Rule carries.
 */
public class ContentRule extends Rule {
}
