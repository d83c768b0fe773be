/*
 * Yields the event DAO from the tracker database's lazy holder, as a function lazy accepts.
 */
package com.rensavan.android.lib.tracker.worker

import app.events.EventDao
import com.rensavan.android.lib.tracker.db.EventTrackerDatabase

internal object DatabaseProvider : () -> EventDao {

    override fun invoke(): EventDao {
        return EventTrackerDatabase.database.value
    }
}
