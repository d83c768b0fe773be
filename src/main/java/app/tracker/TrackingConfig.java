package app.tracker;

import android.content.Context;

import functions.Action;

import network.NetworkInfo;

public interface TrackingConfig {
    public Context getContext();
    public boolean isEnabled();
    public Action<Boolean> getEnabledProvider();
    public int getVersionCode();
    public String getBaseUrl();
    public String getAppToken();
    public String getAppId();
    public long getSessionTimeout();
    public NetworkInfo.Type getNetwork();
    public boolean isDebug();
    Action<Integer> getRetryCountProvider();
}
