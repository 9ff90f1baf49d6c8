package com.renriza.io.rule;

/**
 * A rule of kind GlobalClassRule; it carries what every Rule carries.
 */
public class GlobalClassRule extends Rule {
}
