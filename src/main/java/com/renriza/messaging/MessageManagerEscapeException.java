/*
 * The exception is unchecked, so a receiver can throw it out of MessageReceiver methods that
 * declare no checked exceptions. Both constructors pass their arguments straight to
 * RuntimeException.
 */
package com.renriza.messaging;

/**
 * Thrown by a receiver to stop the delivery of a message; it reaches the sender.
 */
public class MessageManagerEscapeException extends RuntimeException {

	public MessageManagerEscapeException(String message) {
		super(message);
	}

	public MessageManagerEscapeException(String message, Throwable cause) {
		super(message, cause);
	}
}
