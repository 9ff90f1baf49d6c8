/*
 * Three assessment type constants; valueOf needs the exact upper-case spelling.
 */
package com.renriza.demand.shared;

public enum AssessmentType {

    WHITEHAT,
    WEBINSPECT,
    UNKNOWN

}
