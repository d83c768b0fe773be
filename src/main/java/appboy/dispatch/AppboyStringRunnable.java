/*
 * Holds an Appboy instance and one string until run() passes both to one of four static Appboy
 * methods chosen by opcode.
 */
package appboy.dispatch;

import com.appboy.Appboy;

public final class AppboyStringRunnable implements Runnable {
    public final Appboy appboy;
    public final String value;
    public final int opcode;

    public AppboyStringRunnable(Appboy appboy, String value, int opcode) {
        this.opcode = opcode;
        this.appboy = appboy;
        this.value = value;
    }

    @Override
    public final void run() {
        // 0 selects b, 1 selects t, 2 selects a, and any other value selects i.
        switch (opcode) {
            case 0:
                Appboy.b(this.appboy, this.value);
                break;
            case 1:
                Appboy.t(this.appboy, this.value);
                break;
            case 2:
                Appboy.a(this.appboy, this.value);
                break;
            default:
                Appboy.i(this.appboy, this.value);
        }
    }
}
