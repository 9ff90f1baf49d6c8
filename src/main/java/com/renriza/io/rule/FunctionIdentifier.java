package com.renriza.io.rule;

/**
 * Identifies the function an InputSetRule reads its input through.
 */
public class FunctionIdentifier extends FunctionIdentifierType {
}
