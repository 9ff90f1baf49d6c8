package com.renriza.io.rule;

/**
 * A rule of kind DataflowSourceRule; it carries what every Rule carries.
 */
public class DataflowSourceRule extends Rule {
}
