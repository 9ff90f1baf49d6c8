/*
 * The states an Account reports through getState(), in declaration order.
 */
package com.renriza.demand.shared;

public enum AccountState {

    Incomplete,
    Uninitialized,
    Initializing,
    Enabled,
    Disabled,
    Pending,
    DeletePending,
    UpdateContact

}
