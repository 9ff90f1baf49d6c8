package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The meta information block of a rule.
 */
public class MetaInfo extends FortifyCastorBase {
}
