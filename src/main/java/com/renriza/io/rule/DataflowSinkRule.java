package com.renriza.io.rule;

/**
 * A rule of kind DataflowSinkRule; it carries what every Rule carries.
 */
public class DataflowSinkRule extends Rule {
}
