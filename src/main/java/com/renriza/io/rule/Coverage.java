package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The coverage block of a rules document.
 */
public class Coverage extends FortifyCastorBase {
}
