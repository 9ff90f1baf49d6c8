/*
 * Four scan schedule constants; valueOf needs the exact upper-case name.
 */
package com.renriza.demand.shared;

public enum ScanScheduleType {

    SINGLE,
    DAILY,
    WEEKLY,
    MONTHLY

}
