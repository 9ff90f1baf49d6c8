/*
 * Read-only account view: id, identifier string, AccountState, contact email and names, frozen and
 * license flags.
 */
package com.renriza.demand.shared;

public interface Account {
    Long getId();

    String getIdentifierString();

    AccountState getState();

    String getContactEmail();
    String getContactFirstname();
    String getContactLastname();

    boolean isFrozen();

    boolean isValidF360License();

}
