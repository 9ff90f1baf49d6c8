package com.renriza.io.rule;

/**
 * A rule of kind AliasRule; it carries what every Rule carries.
 */
public class AliasRule extends Rule {
}
