package com.renriza.io.rule;

/**
 * A rule that reports a vulnerability; it carries what every Rule carries.
 */
public abstract class VulnRule extends Rule {
}
