package com.renriza.io.rule;

/**
 * A rule of kind NonReturningRule; it carries what every Rule carries.
 */
public class NonReturningRule extends Rule {
}
