/*
 * Stores a String under its key; unlike the Boolean and number forms, a null default is allowed
 * and is read back as null when the key is missing.
 */
package prefs;

import android.content.SharedPreferences;

/** A String preference delegate (see Preference). */
public final class StringPreference extends Preference<String> {
    public StringPreference(SharedPreferences preferences, String key, String defaultValue, boolean commit) {
        super(preferences, key, defaultValue, commit);
    }

    @Override
    protected String read(SharedPreferences preferences, String key) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, String key, String value) {
        // Writing null removes the key, so the next read returns defaultValue.
        editor.putString(key, value);
    }
}
