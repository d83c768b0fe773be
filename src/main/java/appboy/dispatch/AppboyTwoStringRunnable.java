/*
 * Holds an Appboy instance and two strings until run() passes all three, in the order target,
 * first, second, to one of three static Appboy methods chosen by opcode.
 */
package appboy.dispatch;

import com.appboy.Appboy;

public final class AppboyTwoStringRunnable implements Runnable {
    public final String first;
    public final String second;
    public final int opcode;
    public final Appboy target;

    public AppboyTwoStringRunnable(Appboy appboy, String first, String second, int opcode) {
        this.opcode = opcode;
        this.target = appboy;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // 0 selects H, 1 selects j, and any other value, negatives included, selects e.
        switch (this.opcode) {
            case 0:
                Appboy.H(this.target, this.first, this.second);
                return;
            case 1:
                Appboy.j(this.target, this.first, this.second);
                return;
            default:
                Appboy.e(this.target, this.first, this.second);
                return;
        }
    }
}
