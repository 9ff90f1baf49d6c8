/*
 * Writes each message's text to standard error, adding an indented line for the cause when there
 * is one.
 */
package com.renriza.messaging;

import com.renriza.exceptions.FortifyException;

/**
 * Prints each message's localized text to standard error. The programs register it at their start.
 */
public class ConsoleMessageReceiver implements MessageReceiver {

	public void receive(Message message) {
		System.err.println(message.getLocalizedMessage());
	}

	public void receive(FortifyException exception) {
		receive(exception.getFortifyMessage(), exception.getCause());
	}

	public void receive(Message message, Throwable cause) {
		receive(message);
		if (cause != null) {
			// Only the cause's toString is printed, not its stack trace.
			System.err.println("  " + cause);
		}
	}

	/**
	 * All instances are equal and share one hash, so a set or contains check treats any two as the
	 * same receiver.
	 */
	public boolean equals(Object o) {
		return o instanceof ConsoleMessageReceiver;
	}

	public int hashCode() {
		return ConsoleMessageReceiver.class.hashCode();
	}
}
