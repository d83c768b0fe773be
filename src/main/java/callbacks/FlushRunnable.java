/*
 * Holds an MviActions and a fragment so that, when run, it calls flushPending for that fragment.
 */
package callbacks;

import app.mvi.BaseMviFragment;
import app.mvi.MviActions;

/**
 * Posted by MviActions once the debounce window has passed: delivers the renders queued for the
 * fragment.
 */
public final class FlushRunnable implements Runnable {
    public final MviActions actions;
    public final BaseMviFragment fragment;

    public FlushRunnable(MviActions actions, BaseMviFragment fragment) {
        this.actions = actions;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment reference is held until run, and the flush happens whenever the runnable is
        // finally run.
        actions.flushPending(fragment);
    }
}
