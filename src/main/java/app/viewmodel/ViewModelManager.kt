/*
 * Keeps view-model states as JSON rows in a Room database. loadState reads a row by id and turns
 * it back into the given type with Gson. saveState updates the matching row or inserts a new one,
 * stamping the current time as lastAccessed. Both start a background cleanUp. Errors are reported
 * and swallowed, so a failed load returns null and a failed save changes nothing.
 */
package app.viewmodel

import androidx.room.Room
import app.gson.GsonConfig
import app.gson.PreferencesHolder
import app.gson.awaitJson
import app.eventbus.LoggerUtils
import com.rensavan.android.lib.core.util.reportCrash
import com.rensavan.android.lib.ui.integrator.viewmodel.InstanceStateDatabase
import java.lang.reflect.Type
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ViewModelManager {
    @JvmField internal val database: InstanceStateDatabase

    init {
        val configurator = PreferencesHolder.configurator
        // Destructive migration drops stored states when the schema changes, instead of failing.
        // Main-thread queries let loadState run synchronously from ViewModelFactory.create.
        database = Room.databaseBuilder(configurator.context,
                InstanceStateDatabase::class.java, "view-model-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }

    fun <T> loadState(id: String, type: Type): T? {
        var result: T? = null
        try {
            val stateEntry = database.instanceStateDao().getByObjectId(id)
            // cleanUp is launched before the entry is parsed and runs alongside it. lastAccessed
            // is not refreshed by a load, only by a save.
            cleanUp()
            if (stateEntry != null) {
                result = GsonConfig.gson.fromJson<T>(stateEntry.serializedObject, type)
            }
        } catch (e: Exception) {
            LoggerUtils.error("GSON ERROR", e.message ?: "")
            reportCrash(e)
        }

        return result
    }

    suspend fun saveState(id: String, state: ViewModelState) {
        try {
            val stateEntryFromDb = database.instanceStateDao().getByObjectId(id)

            val json = GsonConfig.gson.awaitJson(state)

            if (stateEntryFromDb != null) {
                stateEntryFromDb.serializedObject = json
                stateEntryFromDb.lastAccessed = Date().time
                database.instanceStateDao().update(stateEntryFromDb)
            } else {
                val stateEntry = InstanceStateEntry(Date().time, json, id)
                database.instanceStateDao().insert(stateEntry)
            }
            cleanUp()
        } catch (e: Exception) {
            reportCrash(e)
        }
    }

    /**
     * Runs on GlobalScope, so it is tied to no lifecycle, and the returned Job is never awaited.
     * It passes the lastAccessed time of the oldest row to deleteOlderThan.
     */
    fun cleanUp() = GlobalScope.launch {
        try {
            val oldestData = database.instanceStateDao().getOldest()
            if (oldestData != null) {
                database.instanceStateDao().deleteOlderThan(oldestData.lastAccessed)
            }
        }catch (e: Exception) {
            reportCrash(e)
        }
    }

}
