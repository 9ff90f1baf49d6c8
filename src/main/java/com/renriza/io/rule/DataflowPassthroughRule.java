package com.renriza.io.rule;

/**
 * A rule of kind DataflowPassthroughRule; it carries what every Rule carries.
 */
public class DataflowPassthroughRule extends Rule {
}
