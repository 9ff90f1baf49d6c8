package com.renriza.io.rule;

/**
 * A rule of kind BufferCopyRule; it carries what every Rule carries.
 */
public class BufferCopyRule extends Rule {
}
