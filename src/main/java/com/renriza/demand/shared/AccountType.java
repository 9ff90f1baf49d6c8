/*
 * Seven account type constants; values() returns them in this declared order.
 */
package com.renriza.demand.shared;

public enum AccountType {

    VENDOR,
    PROCURER,
    VENDOR_PROCURER,
    ESM,
    ESM_VENDOR,
    ESM_PROCURER,
    ESM_VENDOR_PROCURER;

}
