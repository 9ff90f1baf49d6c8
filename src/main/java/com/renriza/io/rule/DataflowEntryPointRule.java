package com.renriza.io.rule;

/**
 * A rule of kind DataflowEntryPointRule; it carries what every Rule carries.
 */
public class DataflowEntryPointRule extends Rule {
}
