/*
 * Checks TimelyDatabase's dao on a fresh in-memory Room database. A key that was never stored
 * reads as null. A second insert under the same key leaves only the newer data and timestamp. The
 * body runs inside runBlocking so the dao calls may suspend, and allowMainThreadQueries lets Room
 * run them on the test thread.
 */
package com.quadenex.android.database

import android.app.Application
import androidx.room.Room
import app.storage.cache.TimelyObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The timely cache (timely_database) that the top-product list keeps its last answer in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelyDatabaseTest {
    @Test
    fun storedValueIsReadBackByKeyAndReplacedByANewerOne() = runBlocking {
        // An in-memory database is new for each build and disappears on close, so nothing carries
        // over between runs.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TimelyDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = database.timelyDao()

        assertNull(dao.getByKey("top_products"))
        dao.insert(TimelyObject("top_products", "[1]", 10L))
        // Same key again: the test expects this insert to replace the first row, not to fail or to
        // keep the older one.
        dao.insert(TimelyObject("top_products", "[1,2]", 20L))

        val stored = dao.getByKey("top_products") as TimelyObject
        assertEquals("[1,2]", stored.data)
        assertEquals(20L, stored.lastUpdate)
        database.close()
    }
}
