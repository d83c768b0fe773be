/*
 * Holds an Appboy instance and a boolean until run() passes both to one of three static Appboy
 * methods picked by opcode; the constructor accepts any opcode without checking it.
 */
package appboy.dispatch;

import com.appboy.Appboy;

public final class AppboyBooleanRunnable implements Runnable {
    public final Appboy appboy;
    public final boolean enabled;
    public final int opcode;

    public AppboyBooleanRunnable(Appboy appboy, boolean enabled, int opcode) {
        this.opcode = opcode;
        this.appboy = appboy;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // 0 selects u, 1 selects v, and any other value selects C.
        switch (this.opcode) {
            case 0:
                Appboy.u(this.appboy, this.enabled);
                break;
            case 1:
                Appboy.v(this.appboy, this.enabled);
                break;
            default:
                Appboy.C(this.appboy, this.enabled);
        }
    }
}
