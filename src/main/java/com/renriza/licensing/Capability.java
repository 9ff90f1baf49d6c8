/*
 * Immutable pair of a capability name, matched against the licence's Capabilities list, and the
 * message code reported when it is denied.
 */
package com.renriza.licensing;

/**
 * A licensed feature: its name in the licence, and the code of the message naming it.
 */
public class Capability {
	private String name;
	private int messageCode;

	public Capability(String name, int messageCode) {
		this.name = name;
		this.messageCode = messageCode;
	}

	public String getName() {
		return name;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
