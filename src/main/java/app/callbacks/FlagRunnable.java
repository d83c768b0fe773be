/*
 * Runs one of two static actions on a d3_2 target each time run() is invoked: code 0 calls d3_2.a,
 * and any other code calls d3_2.b.
 */
package app.callbacks;

import bo.app.d3_2;

public final class FlagRunnable implements Runnable {
    // Selects which action of the target runs
    public final int type;
    public final d3_2 target;

    public FlagRunnable(d3_2 flusher, int callbackType) {
        type = callbackType;
        target = flusher;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: d3_2.a(target); break;
            default: d3_2.b(target);
        }
    }
}
