package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The controlflow state strings of a rules document.
 */
public class ControlflowStateStrings extends FortifyCastorBase {
}
