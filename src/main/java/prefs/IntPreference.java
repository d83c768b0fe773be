/*
 * Stores an Integer under its key through getInt and putInt; a missing key reads as defaultValue.
 */
package prefs;

import android.content.SharedPreferences;

/** An Integer preference delegate (see Preference). */
public final class IntPreference extends Preference<Integer> {
    public IntPreference(SharedPreferences preferences, String key, Integer defaultValue, boolean commit) {
        super(preferences, key, defaultValue, commit);
    }

    @Override
    protected Integer read(SharedPreferences preferences, String key) {
        // defaultValue is unboxed for getInt, so a null default throws on read, and a null value
        // likewise throws on write.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, String key, Integer value) {
        editor.putInt(key, value);
    }
}
