/*
 * Runnable holding the switching checkout screen; running it asks that screen's presenter to check
 * the switch again, and the presenter must be SwitchingActions or the cast throws
 * ClassCastException.
 */
package app.tasks;

import app.checkout.consent.SwitchingActions;
import app.checkout.consent.SwitchingFragment;

/**
 * Runs a second after the switching checkout's amount last changed (the amount listeners post it):
 * the switch is checked again for the new amount.
 */
public final class DelayedRunnable implements Runnable {
    public final SwitchingFragment fragment;

    public DelayedRunnable(SwitchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((SwitchingActions) fragment.getPresenter()).checkSwitchProduct();
    }
}
