package com.renriza.io.rule;

import com.renriza.io.FortifyCastorBase;

/**
 * The meta information block of a rule. Its elements (such as
 * {@code <Group name="package">java.sql</Group>}) are kept as they are read.
 */
public class MetaInfo extends FortifyCastorBase {
}
