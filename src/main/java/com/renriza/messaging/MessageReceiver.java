/*
 * One sink with three entry points, one for each way a message can arrive: a coded Message, a
 * FortifyException, or a Message with its cause.
 */
package com.renriza.messaging;

import com.renriza.exceptions.FortifyException;

/**
 * A sink registered with MessageManager; it is handed every message that is sent.
 */
public interface MessageReceiver {
	void receive(Message message);

	void receive(FortifyException exception);

	void receive(Message message, Throwable cause);
}
