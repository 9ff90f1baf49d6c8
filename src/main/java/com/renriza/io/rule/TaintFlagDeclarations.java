package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The taint flag declarations of a rules document.
 */
public class TaintFlagDeclarations extends FortifyCastorBase {
}
