// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

/** Holds the activity that in-app messages would show in, and the app's listener. */
public final class InAppMessageManager {
    public static final String TAG = "InAppMessageManager";
    private static final InAppMessageManager INSTANCE = new InAppMessageManager();
    private Activity activity;
    private InAppListener listener;

    public static InAppMessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty here; in the Braze SDK this subscribes the manager to in-app message events so that it
     * can show them.
     */
    public void subscribe(Context context) {
    }

    public void register(Activity activity) {
        this.activity = activity;
    }

    public void unregister(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void setListener(InAppListener listener) {
        this.listener = listener;
    }

    public InAppListener getListener() {
        return listener;
    }
}
