package com.renriza.io.rule;

/**
 * A rule of kind DataflowCleanseRule; it carries what every Rule carries.
 */
public class DataflowCleanseRule extends Rule {
}
