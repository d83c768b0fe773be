// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.braze.ui.inappmessage.InAppMessageManager;

/** Registers each resumed activity with the in-app message manager, if asked to. */
public final class BrazeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final boolean registerInAppMessageManager;

    /**
     * sessionHandling is ignored and the started and stopped callbacks are empty, so no session
     * opens or closes as it would in the SDK.
     */
    public BrazeLifecycleCallbacks(boolean registerInAppMessageManager, boolean sessionHandling) {
        this.registerInAppMessageManager = registerInAppMessageManager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (registerInAppMessageManager) {
            InAppMessageManager.getInstance().register(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (registerInAppMessageManager) {
            InAppMessageManager.getInstance().unregister(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
