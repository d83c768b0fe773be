/*
 * Builds one shared Room database file, auth-db, from the configured app context on first access
 * to INSTANCE, with that first build synchronized.
 */
package com.rensavan.android.lib.auth.data.local

import androidx.room.Room
import androidx.room.RoomDatabase
import app.gson.PreferencesHolder

abstract class AuthDatabase: RoomDatabase() {
    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // A schema change with no migration drops and rebuilds the tables, so stored data is
            // lost.
            Room.databaseBuilder(PreferencesHolder.configurator.context, AuthDatabase::class.java, "auth-db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
