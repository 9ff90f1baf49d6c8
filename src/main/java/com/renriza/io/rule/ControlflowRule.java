package com.renriza.io.rule;

/**
 * A rule of kind ControlflowRule; it carries what every Rule carries.
 */
public class ControlflowRule extends Rule {
}
