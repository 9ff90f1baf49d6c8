package com.renriza.io.rule;

/**
 * A rule of kind CharacterizationRule; it carries what every Rule carries.
 */
public class CharacterizationRule extends Rule {
}
