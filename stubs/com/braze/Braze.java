// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze;

import android.content.Context;

/** Keeps what the app hands over (user, push token, advertising id) for the app to read back. */
public final class Braze {
    private static Braze instance;
    private String userId;
    private String pushToken;
    private String advertisingId;
    private boolean limitAdTracking;

    private Braze() {
    }

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze();
        }
        return instance;
    }

    public void changeUser(String userId) {
        this.userId = userId;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /**
     * This only keeps the token, whereas the SDK registers it with Braze for push delivery.
     */
    public void registerAppboyPushMessages(String token) {
        this.pushToken = token;
    }

    public String getRegisteredPushToken() {
        return pushToken;
    }

    public void setGoogleAdvertisingId(String id, boolean limitAdTracking) {
        this.advertisingId = id;
        this.limitAdTracking = limitAdTracking;
    }

    public String getGoogleAdvertisingId() {
        return advertisingId;
    }
}
