package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * A match condition of a CustomDescriptionRule.
 */
public class RuleMatch extends FortifyCastorBase {
}
