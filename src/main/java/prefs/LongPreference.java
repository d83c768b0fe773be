/*
 * Stores a Long under its key through getLong and putLong; a missing key reads as defaultValue.
 */
package prefs;

import android.content.SharedPreferences;

/** A Long preference delegate (see Preference). */
public final class LongPreference extends Preference<Long> {
    public LongPreference(SharedPreferences preferences, String key, Long defaultValue, boolean commit) {
        super(preferences, key, defaultValue, commit);
    }

    @Override
    protected Long read(SharedPreferences preferences, String key) {
        // defaultValue is unboxed for getLong, so a null default throws on read, and a null value
        // likewise throws on write.
        return preferences.getLong(key, defaultValue);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, String key, Long value) {
        editor.putLong(key, value);
    }
}
