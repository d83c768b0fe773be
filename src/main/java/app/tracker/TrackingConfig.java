/*
 * Describes the settings a tracker reads: context, app id, token and version code, server URL,
 * session timeout, debug flag, an HTTP client builder, and providers for the enabled flag and
 * retry count.
 */
package app.tracker;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public interface TrackingConfig {
    public Context getContext();
    public boolean isEnabled();
    public Function0<Boolean> getEnabledProvider();
    public int getVersionCode();
    public String getBaseUrl();
    public String getAppToken();
    public String getAppId();
    public long getSessionTimeout();
    public OkHttpClient.Builder getNetwork();
    public boolean isDebug();
    Function0<Integer> getRetryCountProvider();
}
