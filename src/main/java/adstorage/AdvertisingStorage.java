/*
 * Persists the advertising id in a private preferences file named tracker_storage. Reads return
 * null until an id has been written, and writes replace the stored value.
 */
package adstorage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the tracker keeps between runs, in its own preferences file: the device's advertising id.
 */
public class AdvertisingStorage {
    public static final Companion Companion = new Companion();

    private final SharedPreferences preferences;

    public AdvertisingStorage(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences("tracker_storage", Context.MODE_PRIVATE);
    }

    /** The advertising id last fetched; null until one is stored. */
    public String getAdvertisingId() {
        return preferences.getString("advertising_id", null);
    }

    public void setAdvertisingId(String advertisingId) {
        // apply updates the in-memory preferences at once, so the getter sees the new id
        // immediately, and writes to disk in the background.
        preferences.edit().putString("advertising_id", advertisingId).apply();
    }

    public static final class Companion {
        public AdvertisingStorage create(Context context) {
            return new AdvertisingStorage(context);
        }
    }
}
