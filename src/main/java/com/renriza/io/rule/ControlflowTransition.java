package com.renriza.io.rule;

/**
 * A rule of kind ControlflowTransition; it carries what every Rule carries.
 */
public class ControlflowTransition extends Rule {
}
