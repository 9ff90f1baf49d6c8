package com.renriza.io.rule;

/**
 * A rule of kind ResultFilterRule; it carries what every Rule carries.
 */
public class ResultFilterRule extends Rule {
}
