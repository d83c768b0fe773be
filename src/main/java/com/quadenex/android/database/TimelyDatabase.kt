package com.quadenex.android.database

import androidx.room.RoomDatabase
import app.storage.cache.TimelyObjectDao

/**
 * Room database exposing the timely-object DAO through timelyDao.
 */
abstract class TimelyDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: TimelyDatabase? = null
    }

    abstract fun timelyDao(): TimelyObjectDao

}
