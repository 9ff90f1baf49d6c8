package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The extended code libraries of a rulepack.
 */
public class ExtendedCodeLibraries extends FortifyCastorBase {
}
