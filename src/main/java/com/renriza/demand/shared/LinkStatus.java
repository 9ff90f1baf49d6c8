/*
 * Four link status constants; valueOf accepts only these exact upper-case names.
 */
package com.renriza.demand.shared;

public enum LinkStatus {
    PENDING,
    APPROVED,
    REJECTED,
    TOKEN
}
