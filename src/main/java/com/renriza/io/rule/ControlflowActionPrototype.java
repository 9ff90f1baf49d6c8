package com.renriza.io.rule;

/**
 * A rule of kind ControlflowActionPrototype; it carries what every Rule carries.
 */
public class ControlflowActionPrototype extends Rule {
}
