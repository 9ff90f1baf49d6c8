/*
 * Passes a Message to its checked-exception base; the two-argument form also keeps the underlying
 * I/O or security failure as cause.
 */
package com.renriza.licensing;

import com.renriza.exceptions.FortifyCheckedException;
import com.renriza.messaging.Message;

/**
 * Thrown when no valid licence grants a capability.
 */
public class LicenseException extends FortifyCheckedException {
	public LicenseException(Message message) {
		super(message);
	}

	public LicenseException(Message message, Throwable cause) {
		super(message, cause);
	}
}
