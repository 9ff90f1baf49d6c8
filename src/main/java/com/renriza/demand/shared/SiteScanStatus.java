/*
 * Fifteen status values a site scan can hold; ordinal() and values() follow the declaration order
 * below.
 */
package com.renriza.demand.shared;

public enum SiteScanStatus {

    NO_ASSOC,
    NOT_STARTED,
    PENDING,
    IN_PROGRESS,
    WH_COMPLETE,
    PAUSED,
    FAILED,
    FORTIFY_FAILED,
    COMPLETE_WAITING_RETRIEVE_VULN_DATA,
    RETRIEVING_VULN_DATA,
    COMPLETE,
    ABORTING,
    ABORTED,
    DELETED,
    SUSPENDED

}
