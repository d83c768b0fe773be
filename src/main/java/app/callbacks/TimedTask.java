/*
 * Defers a call to an l6_2 handler with a request, a response and a timestamp, all captured when
 * the task is built, so the timestamp is the one given at construction, not the time run()
 * executes. Code 0 runs l6_2.c, and any other code runs l6_2.b.
 */
package app.callbacks;

import bo.app.l6_2;
import bo.app.w4_2;
import bo.app.x5_2;

public final class TimedTask implements Runnable {
    // Selects which action of the target runs
    public final int type;
    public final l6_2 target;
    public final w4_2 request;
    public final x5_2 response;
    public final long timestamp;

    public TimedTask(l6_2 manager, w4_2 r, x5_2 response, long timestamp, int callbackType) {
        type = callbackType;
        target = manager;
        request = r;
        this.response = response;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: l6_2.c(target, request, response, timestamp); break;
            default: l6_2.b(target, request, response, timestamp);
        }
    }
}
