/*
 * Callback that lets running work ask whether it was cancelled.
 */
package com.renriza.util;

public interface Canceller {
    boolean isCanceled();

}
