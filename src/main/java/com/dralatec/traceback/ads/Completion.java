/*
 * One-call callback that signals that a task has finished.
 */
package com.dralatec.traceback.ads;

interface Completion {
    void onComplete();
}
