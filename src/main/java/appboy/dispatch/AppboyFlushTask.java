/*
 * Two shared singleton tasks selected by opcode: SESSION_TASK (0) calls the static Appboy.e(), and
 * STORAGE_TASK (1) reads EventLoop.INSTANCE.
 */
package appboy.dispatch;

import common.EventLoop;

import com.appboy.Appboy;

public final class AppboyFlushTask implements Runnable {

    public static final AppboyFlushTask SESSION_TASK = new AppboyFlushTask(0);
    public static final AppboyFlushTask STORAGE_TASK = new AppboyFlushTask(1);

    public final int opcode;

    public AppboyFlushTask(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                Appboy.e();
                break;
            }
            default: {
                // Only loads the class.
                EventLoop instance = EventLoop.INSTANCE;
                break;
            }
        }
    }
}
