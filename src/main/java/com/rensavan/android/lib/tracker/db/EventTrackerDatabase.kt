/*
 * Holds one lazily opened Room database for tracked events and hands out its DAO.
 */
package com.rensavan.android.lib.tracker.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.events.EventDao
import app.gson.PreferencesHolder

/**
 * The tracker's Room database "event_tracker": the events waiting to be sent (table EventEntity).
 */
abstract class EventTrackerDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    companion object {
        /** The events' DAO of the one database of the process, opened on first use. */
        @JvmField
        val eventDao: Lazy<EventDao> = lazy {
            // PreferencesHolder's context must be ready before the first access. The lazy is
            // synchronized, so concurrent first reads still open only one database. On a version
            // change without a migration, the tables are dropped and recreated, and any queued
            // events are lost.
            Room.databaseBuilder(PreferencesHolder.getContext(), EventTrackerDatabase::class.java, "event_tracker")
                .fallbackToDestructiveMigration()
                .build()
                .eventDao()
        }

        /** The same DAO, under the name the worker reads it by. */
        val database: Lazy<EventDao>
            get() = eventDao
    }
}
