package com.renriza.io.rule;

/**
 * The recommendations of a description.
 */
public class Recommendations extends DescriptionTextElement {
}
