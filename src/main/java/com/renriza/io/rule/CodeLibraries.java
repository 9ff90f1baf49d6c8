package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The code libraries of a rulepack.
 */
public class CodeLibraries extends FortifyCastorBase {
}
