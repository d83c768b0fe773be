/*
 * Captures an Appboy instance and an Activity so that a later run() hands both to one static
 * Appboy method, chosen by opcode.
 */
package appboy.dispatch;

import android.app.Activity;

import com.appboy.Appboy;

public final class AppboyActivityRunnable implements Runnable {
    public final Activity activity;
    public final Appboy appboy;
    public final int opcode;

    public AppboyActivityRunnable(Appboy appboy, Activity activity, int opcode) {
        this.opcode = opcode;
        this.appboy = appboy;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Opcode 0 goes to k, and every other value, negatives included, goes to m.
        switch (this.opcode) {
            case 0:
                Appboy.k(this.appboy, this.activity);
                break;
            default:
                Appboy.m(this.appboy, this.activity);
        }
    }
}
