package store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import storage.HawkBuilder;
import storage.StringCipher;

/**
 * Stand-in for the secure store library's facade (the library is not served): each value is kept
 * as JSON with its class name, encrypted by the builder's cipher, in one private preferences file.
 */
public final class StoreFacade {
    private static final String FILE = "secure_store";
    private static final char SEPARATOR = '@';

    private final SharedPreferences preferences;
    private final StringCipher cipher;
    private final Gson gson = new Gson();

    public StoreFacade(HawkBuilder builder) {
        this.preferences = builder.context.getSharedPreferences(FILE, 0);
        this.cipher = builder.encryption;
    }

    public boolean put(String key, Object value) {
        if (value == null) {
            return preferences.edit().remove(key).commit();
        }
        String text = value.getClass().getName() + SEPARATOR + gson.toJson(value);
        String stored = cipher != null ? cipher.encrypt(key, text) : text;
        return stored != null && preferences.edit().putString(key, stored).commit();
    }

    public Object get(String key) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return null;
        }
        String text = cipher != null ? cipher.decrypt(key, stored) : stored;
        int at = text == null ? -1 : text.indexOf(SEPARATOR);
        if (at < 0) {
            return null;
        }
        try {
            return gson.fromJson(text.substring(at + 1), Class.forName(text.substring(0, at)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
