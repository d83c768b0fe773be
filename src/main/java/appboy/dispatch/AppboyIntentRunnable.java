/*
 * Keeps an Appboy instance and an Intent until run() passes both to Appboy.z when opcode is 0, or
 * to Appboy.w for any other opcode.
 */
package appboy.dispatch;

import android.content.Intent;

import com.appboy.Appboy;

public final class AppboyIntentRunnable implements Runnable {
    public final Appboy appboy;
    public final Intent intent;
    public final int opcode;

    public AppboyIntentRunnable(Appboy appboy, Intent intent, int opcode) {
        this.opcode = opcode;
        this.appboy = appboy;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                Appboy.z(this.appboy, this.intent);
                break;
            default:
                Appboy.w(this.appboy, this.intent);
        }
    }
}
