package com.renriza.io.rule;

/**
 * One tip of a description.
 */
public class Tip extends DescriptionTextElement {
}
