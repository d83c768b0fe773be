/*
 * Callbacks for activity pause and resume, elapsed session time in milliseconds, connectivity
 * changes and delivery of an in-app message listener.
 */
package app.analytics;

import android.app.Activity;

import com.braze.ui.inappmessage.InAppListener;

public interface LifecycleListener {

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onSessionDurationElapsed(long durationMillis);

    void onNetworkStatusChanged(boolean connected);

    void onMessageReceived(InAppListener listener);
}
