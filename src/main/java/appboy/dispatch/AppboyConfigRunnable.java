/*
 * Keeps an Appboy instance and an f2_2 value until run() passes both to Appboy.p when opcode is 0,
 * or to Appboy.n for any other opcode.
 */
package appboy.dispatch;

import bo.app.f2_2;

import com.appboy.Appboy;

public final class AppboyConfigRunnable implements Runnable {
    public final f2_2 config;
    public final Appboy target;
    public final int opcode;

    public AppboyConfigRunnable(Appboy appboy, f2_2 config, int opcode) {
        this.opcode = opcode;
        this.target = appboy;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                Appboy.p(this.target, this.config);
                return;
            default:
                Appboy.n(this.target, this.config);
                return;
        }
    }
}
