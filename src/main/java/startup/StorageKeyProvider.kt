/*
 * Returns the saved key. When none is stored yet, it makes a random UUID, saves it and returns it.
 */
package startup

import android.content.Context
import app.gson.PreferencesHolder
import functions.Action
import java.util.UUID

/**
 * The key of the app's encrypted store (HawkWrapper.init): made once per install and kept in the
 * app's private preferences, so the store reads back what it wrote.
 */
object StorageKeyProvider : Action<String> {
    private const val FILE = "storage_key"
    private const val KEY = "key"

    /**
     * Synchronized so that two first calls cannot each save a different key. apply updates the
     * in-memory values at once, so later calls read the new key right away.
     */
    @Synchronized
    override fun invoke(): String {
        val preferences = PreferencesHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)
        return preferences.getString(KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY, it).apply() }
    }
}
