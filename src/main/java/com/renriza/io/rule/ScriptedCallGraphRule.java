package com.renriza.io.rule;

/**
 * A rule of kind ScriptedCallGraphRule; it carries what every Rule carries.
 */
public class ScriptedCallGraphRule extends Rule {
}
