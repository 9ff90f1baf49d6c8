/*
 * Lets any object expose the coded Message it carries, through a single getter.
 */
package com.renriza.messaging;

/**
 * Anything that carries a coded Message.
 */
public interface FortifyMessageHolder {
	Message getFortifyMessage();
}
