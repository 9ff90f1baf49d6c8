package com.renriza.io.rule;

/**
 * A function of a MapRule that stores a value into a map.
 */
public class StoreFunction extends MapFunction {
}
