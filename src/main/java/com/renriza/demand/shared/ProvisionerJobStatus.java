/*
 * Four provisioner job status constants, declared in the order ordinal() reports.
 */
package com.renriza.demand.shared;

public enum ProvisionerJobStatus {

    PENDING,
    PROCESSING,
    SUCCESS,
    FAILURE

}
