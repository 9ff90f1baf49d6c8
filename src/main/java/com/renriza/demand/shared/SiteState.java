/*
 * Site state constants; mirrors AccountState except that UpdatePending replaces UpdateContact.
 */
package com.renriza.demand.shared;

public enum SiteState {

    Incomplete,
    Uninitialized,
    Initializing,
    Enabled,
    Disabled,
    Pending,
    DeletePending,
    UpdatePending

}
