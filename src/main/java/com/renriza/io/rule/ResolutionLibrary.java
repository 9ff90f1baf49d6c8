package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * A resolution library of a rulepack.
 */
public class ResolutionLibrary extends FortifyCastorBase {
}
