package com.renriza.io.rule;

/**
 * The explanation of a description.
 */
public class Explanation extends DescriptionTextElement {
}
