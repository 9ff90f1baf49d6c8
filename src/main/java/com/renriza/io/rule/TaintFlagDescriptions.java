package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The taint flag descriptions of a rules document.
 */
public class TaintFlagDescriptions extends FortifyCastorBase {
}
