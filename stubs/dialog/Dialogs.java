// Part of the small working replacement for the AutonomousDialog library (not served): the
// book-keeping of dialogs by identifier, which the dialog activity keeps up to date.
package dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mrhabibi.autonomousdialog.DialogActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class Dialogs {
    /** Identifiers being shown: false while starting, true once the dialog activity is up. */
    public static final HashMap<String, Boolean> initializations = new HashMap<>();
    /** Responses that dialogs left, by identifier. */
    public static final HashMap<String, Bundle> results = new HashMap<>();
    /** The dialog activities now open, by identifier. */
    public static final HashMap<String, WeakReference<DialogActivity>> open = new HashMap<>();

    private Dialogs() {
    }

    /** Finishes the open dialog with this identifier, if any. */
    public static void dismiss(Context context, String identifier) {
        WeakReference<DialogActivity> ref = open.get(identifier);
        DialogActivity activity = ref == null ? null : ref.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** What a dialog is started with. */
    public static final class Builder {
        public Context context;
        public final String identifier;
        public int themeRes;
        public Intent intent;
        public Fragment targetFragment;

        public Builder(Context context, String identifier) {
            this.context = context;
            this.identifier = identifier;
        }
    }
}
