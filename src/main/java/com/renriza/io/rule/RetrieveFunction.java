package com.renriza.io.rule;

/**
 * A function of a MapRule that retrieves a value from a map.
 */
public class RetrieveFunction extends MapFunction {
}
