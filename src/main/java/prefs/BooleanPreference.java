/*
 * Stores a Boolean under its key through getBoolean and putBoolean; a missing key reads as
 * defaultValue.
 */
package prefs;

import android.content.SharedPreferences;

/** A Boolean preference delegate (see Preference). */
public final class BooleanPreference extends Preference<Boolean> {
    public BooleanPreference(SharedPreferences preferences, String key, Boolean defaultValue, boolean commit) {
        super(preferences, key, defaultValue, commit);
    }

    @Override
    protected Boolean read(SharedPreferences preferences, String key) {
        // defaultValue is unboxed for getBoolean, so a null default throws on read, and a null
        // value likewise throws on write.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, String key, Boolean value) {
        editor.putBoolean(key, value);
    }
}
