/*
 * Reads go straight to the wrapped preferences by delegation; edit() wraps the editor so that
 * puts, removes, clear and commit stay on the wrapper.
 */
package app.gson

import android.content.SharedPreferences

/**
 * Preferences of the given file whose edits never block the caller: commit() hands the write to
 * apply() and reports success.
 */
class NonBlockingPreferences(
    val name: String,
    private val preferences: SharedPreferences
) : SharedPreferences by preferences {

    override fun edit(): SharedPreferences.Editor = NonBlockingEditor(preferences.edit())

    private class NonBlockingEditor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor by editor {
        // Each put returns the wrapper rather than the inner editor, so a chained call ends in the
        // overridden commit and not in the inner commit that writes synchronously.
        override fun putString(key: String?, value: String?) = apply { editor.putString(key, value) }
        override fun putStringSet(key: String?, values: MutableSet<String>?) = apply { editor.putStringSet(key, values) }
        override fun putInt(key: String?, value: Int) = apply { editor.putInt(key, value) }
        override fun putLong(key: String?, value: Long) = apply { editor.putLong(key, value) }
        override fun putFloat(key: String?, value: Float) = apply { editor.putFloat(key, value) }
        override fun putBoolean(key: String?, value: Boolean) = apply { editor.putBoolean(key, value) }
        override fun remove(key: String?) = apply { editor.remove(key) }
        override fun clear() = apply { editor.clear() }

        override fun commit(): Boolean {
            // apply() writes to memory at once and to disk later, so true is returned without
            // knowing whether the disk write succeeds.
            editor.apply()
            return true
        }
    }

    companion object
}
