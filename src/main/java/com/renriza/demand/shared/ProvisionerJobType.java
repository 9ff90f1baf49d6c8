/*
 * Single job type constant, so values() returns a one-element array.
 */
package com.renriza.demand.shared;

public enum ProvisionerJobType {
    AUDIT_JOB_REQUEST
}
