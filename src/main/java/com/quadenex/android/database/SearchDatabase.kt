/*
 * Room database exposing the last-search DAO. Its companion holds a volatile nullable INSTANCE
 * slot and a LOCK object for callers.
 */
package com.quadenex.android.database

import androidx.room.RoomDatabase
import app.storage.cache.LastSearchProductDao

abstract class SearchDatabase : RoomDatabase() {

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: SearchDatabase? = null

        @JvmField
        val LOCK = Any()
    }

    abstract fun searchDao(): LastSearchProductDao

}
