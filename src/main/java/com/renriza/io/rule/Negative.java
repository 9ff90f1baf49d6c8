package com.renriza.io.rule;

/**
 * The rules counted as negative cases of a StatisticalRule.
 */
public class Negative extends RuleList {
}
