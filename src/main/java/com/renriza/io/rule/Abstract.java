package com.renriza.io.rule;

/**
 * The abstract of a description.
 */
public class Abstract extends DescriptionTextElement {
}
