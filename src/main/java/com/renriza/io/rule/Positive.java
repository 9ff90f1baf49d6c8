package com.renriza.io.rule;

/**
 * The rules counted as positive cases of a StatisticalRule.
 */
public class Positive extends RuleList {
}
