package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * Base of the elements that identify a function.
 */
public class FunctionIdentifierType extends FortifyCastorBase {
}
