/*
 * Defers one call and returns its result from call(): one of two static Appboy methods for an
 * Appboy target, or t3_2.a for a t3_2 target.
 */
package appboy.dispatch;

import bo.app.t3_2;

import com.appboy.Appboy;

import java.util.concurrent.Callable;

public final class AppboyCallable implements Callable {

    public final Object target;
    public final int opcode;

    public AppboyCallable(t3_2 target) {
        this.opcode = 2;
        this.target = target;
    }

    /**
     * Pass only opcode 0 or 1 here, since any other value reaches the default branch, which casts
     * the target to t3_2.
     */
    public AppboyCallable(Appboy target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch(this.opcode) {
            case 0:
                return Appboy.l((Appboy) this.target);
            case 1:
                return Appboy.A((Appboy) this.target);
            default:
                return t3_2.a((t3_2) this.target);
        }
    }
}
