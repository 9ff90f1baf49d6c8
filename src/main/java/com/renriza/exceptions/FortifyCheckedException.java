/*
 * Lets a coded Message travel as a checked exception, and lets a catcher get the Message back
 * through FortifyMessageHolder; the exception text is always derived from the Message.
 */
package com.renriza.exceptions;

import com.renriza.messaging.FortifyMessageHolder;
import com.renriza.messaging.Message;

/**
 * Checked exception carrying a coded Message; its text is the message's localized text.
 */
public class FortifyCheckedException extends Exception implements FortifyMessageHolder {

	private final Message message;

	public FortifyCheckedException(Message message) {
		this.message = message;
	}

	public FortifyCheckedException(Message message, Throwable cause) {
		super(cause);
		this.message = message;
	}

	public Message getFortifyMessage() {
		return message;
	}

	public String getMessage() {
		// A null message gives null text instead of a NullPointerException.
		return message == null ? null : message.getLocalizedMessage();
	}
}
