/*
 * All entry points end in the three-argument show, which first copies the launcher's flags onto
 * its intent and then starts the screen from the fragment, the activity or a plain context.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts the screens that ComponentFactory prepares. A {@link Launcher} holds the intent of the
 * activity that shows a screen and the context or fragment to start it from; with a request
 * code the screen is started for a result, which comes back to that activity or fragment.
 */
public final class MessageDisplays {
    public static final MessageDisplays INSTANCE = new MessageDisplays();

    private MessageDisplays() {
    }

    public static class Launcher {
        public final Context context;
        /** The fragment that receives the result; null when the launch starts from a context. */
        public final Fragment fromFragment;
        public final Intent intent;
        /** Intent flags added when the screen starts. */
        public int flags;

        public Launcher(Context context, Intent intent) {
            this.context = context;
            this.fromFragment = null;
            this.intent = intent;
        }

        public Launcher(Fragment fromFragment, Intent intent) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this launcher can only be built from an attached fragment.
            this.context = fromFragment.requireContext();
            this.fromFragment = fromFragment;
            this.intent = intent;
        }

        /** Puts the flags on the intent. */
        public void prepare() {
            intent.addFlags(flags);
        }
    }

    /**
     * Without a request code, or from a context that is no activity (a notification tap), the
     * screen just starts (then in a new task); with one it starts for a result.
     */
    public static void show(Launcher launcher, Integer requestCode, Bundle options) {
        // Runs first, so the launcher's flags are on the intent whichever branch starts the
        // screen.
        launcher.prepare();
        // A request code of 5 from a Service context with no fragment takes this branch, so the
        // screen starts without a result.
        if (requestCode == null || (launcher.fromFragment == null && !(launcher.context instanceof Activity))) {
            if (!(launcher.context instanceof Activity)) {
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
                launcher.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            launcher.context.startActivity(launcher.intent, options);
        } else if (launcher.fromFragment != null) {
            // The fragment is checked before the context, so the result goes to the fragment and
            // not to the activity that holds it.
            launcher.fromFragment.startActivityForResult(launcher.intent, requestCode, options);
        } else {
            ((Activity) launcher.context).startActivityForResult(launcher.intent, requestCode, options);
        }
    }

    public static void show(Launcher launcher, Integer requestCode) {
        show(launcher, requestCode, null);
    }

    /**
     * Same as show with the code boxed; only the int parameter type differs.
     */
    public static void startForResult(Launcher launcher, int requestCode) {
        show(launcher, requestCode, null);
    }

    /** The compiled Kotlin call with default arguments: mask bit 1 leaves the options null. */
    public static void show$default(Launcher launcher, Bundle options, int mask, Object marker) {
        // Always passes a null request code, so this path never starts for a result; mask 1 gives
        // null options, and mask 0 passes the given options.
        show(launcher, null, (mask & 1) != 0 ? null : options);
    }

    /** Likewise for a result: mask bit 2 leaves the options null. */
    public static void showForResult$default(Launcher launcher, int requestCode, Bundle options, int mask, Object marker) {
        show(launcher, requestCode, (mask & 2) != 0 ? null : options);
    }
}
