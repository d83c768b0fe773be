/*
 * Under the worker's lock, decides whether a ConstraintTrackingWorker retries or completes with
 * the result of the delegate future.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintWorkerRunnable implements Runnable {
    public final ListenableFuture callback;
    public final ConstraintTrackingWorker worker;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Holding mLock makes reading the flag and updating the future one step with respect to
        // other code that takes the same lock.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                this.worker.mFuture.setFuture(this.callback);
            }
        }
    }
}
