/*
 * Holds only an Appboy instance and an opcode; run() passes the instance to one of eight static
 * Appboy methods, so one class covers many no-argument deferred calls.
 */
package appboy.dispatch;

import com.appboy.Appboy;

public final class AppboyVoidRunnable implements Runnable {
    public final int opcode;

    public final Appboy appboy;

    public AppboyVoidRunnable(Appboy appboy, int opcode) {
        this.opcode = opcode;
        // The switch has only a default branch, so appboy is assigned for every opcode and the
        // final field is always set.
        switch (opcode) {
            default: {
                this.appboy = appboy;
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Opcodes 0 through 6 each select a different method; every other value, negative ones
        // included, selects h.
        switch (opcode) {
            case 0: {
                Appboy.q(appboy);
                break;
            }
            case 1: {
                Appboy.r(appboy);
                break;
            }
            case 2: {
                Appboy.f(appboy);
                break;
            }
            case 3: {
                Appboy.c(appboy);
                break;
            }
            case 4: {
                Appboy.x(appboy);
                break;
            }
            case 5: {
                Appboy.D(appboy);
                break;
            }
            case 6: {
                Appboy.o(appboy);
                break;
            }
            default: {
                Appboy.h(appboy);
                break;
            }
        }
    }
}
