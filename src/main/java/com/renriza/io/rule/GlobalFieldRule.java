package com.renriza.io.rule;

/**
 * A rule of kind GlobalFieldRule; it carries what every Rule carries.
 */
public class GlobalFieldRule extends Rule {
}
