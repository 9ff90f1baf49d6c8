package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * A script definition of a rules document.
 */
public class ScriptDefinition extends FortifyCastorBase {
}
