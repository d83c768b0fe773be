/*
 * Room database base class that exposes one DAO, the API cache, through cache().
 */
package com.rensavan.android.lib.api4.cache

import androidx.room.RoomDatabase
import app.cache.ApiCacheDao

abstract class ApiCacheDatabase : RoomDatabase() {
    abstract fun cache(): ApiCacheDao
}
