/*
 * Both members are empty, and handleForeignPackage ignores its context.
 */
package app.helper;

import android.content.Context;

/**
 * Stand-in: the hook that the UI library calls when a screen is attached to an app other than its
 * partner app. The outside code behind it is not in the tree; here it does nothing.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void handleForeignPackage(Context context) {
    }
}
