/*
 * Base of the typed preference delegates: subclasses supply only read and write for their type,
 * while this class resolves the key and chooses between commit and apply. Every get reads the
 * SharedPreferences anew, with no cached value.
 */
package prefs;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * One value of a SharedPreferences file read and written as a Kotlin property delegate: the key
 * is the given one, or the property's name when none is given. A write is committed at once when
 * commit is set (values that must outlive a restart that follows), else applied.
 */
public abstract class Preference<T> implements ReadWriteProperty<Object, T> {
    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;
    public final boolean commit;

    protected Preference(SharedPreferences preferences, String key, T defaultValue, boolean commit) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commit = commit;
    }

    public String keyOf(KProperty<?> property) {
        // With a null key, a property declared as var token by StringPreference(prefs, null, "",
        // false) is stored under "token".
        return key != null ? key : property.getName();
    }

    protected abstract T read(SharedPreferences preferences, String key);

    protected abstract void write(SharedPreferences.Editor editor, String key, T value);

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return read(preferences, keyOf(property));
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor editor = preferences.edit();
        write(editor, keyOf(property), value);
        // commit writes to disk before returning and its result is ignored; apply updates memory
        // at once and writes to disk later.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
