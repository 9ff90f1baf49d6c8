package com.renriza.io.rule;

/**
 * A rule of kind AllocationRule; it carries what every Rule carries.
 */
public class AllocationRule extends Rule {
}
