/*
 * Two shared singleton tasks that differ only in opcode: CLEAR_HTML_TASK (0) calls the static
 * Appboy.l(), and FLUSH_TASK (1) runs the static InAppMessageAssets lambda.
 */
package appboy.dispatch;

import appboy.inapp.InAppMessageAssets;

import com.appboy.Appboy;

public final class AppboyClearTask implements Runnable {

    public static final AppboyClearTask CLEAR_HTML_TASK = new AppboyClearTask(0);
    public static final AppboyClearTask FLUSH_TASK = new AppboyClearTask(1);

    public final int opcode;

    public AppboyClearTask(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        // Any opcode other than 0 takes the InAppMessageAssets branch, not only 1.
        switch (opcode) {
            case 0: {
                Appboy.l();
                break;
            }
            default: {
                InAppMessageAssets._lambda$startClearHtmlInAppMessageAssetsThread$0();
                break;
            }
        }
    }
}
