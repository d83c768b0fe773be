/*
 * Room database exposing the timely-object DAO. Its companion holds a volatile nullable INSTANCE
 * slot and a LOCK object for callers.
 */
package com.quadenex.android.database

import androidx.room.RoomDatabase
import app.storage.cache.TimelyObjectDao

abstract class TimelyDatabase : RoomDatabase() {

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: TimelyDatabase? = null

        @JvmField
        val LOCK = Any()
    }

    abstract fun timelyDao(): TimelyObjectDao

}
