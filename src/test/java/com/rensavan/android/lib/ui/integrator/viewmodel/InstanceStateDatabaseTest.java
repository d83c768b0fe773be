/*
 * Exercises StateDao on an in-memory InstanceStateDatabase, which is opened before each test and
 * closed after it. It covers saving, updating and reading a state by its object id, and the
 * clean-up pair of getOldest and deleteOlderThan. InstanceStateEntry is built as lastAccessed,
 * then the serialized JSON, then the object id, and the assertions read the first two back as
 * lastAccessed and serializedObject.
 */
package com.rensavan.android.lib.ui.integrator.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import app.viewmodel.InstanceStateEntry;
import app.viewmodel.StateDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstanceStateDatabaseTest {
    private InstanceStateDatabase database;
    private StateDao dao;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InstanceStateDatabase.class)
                .allowMainThreadQueries()
                .build();
        dao = database.instanceStateDao();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void aSavedStateIsReadBackByItsIdAndReplacedWhenUpdated() {
        dao.insert(new InstanceStateEntry(1L, "{\"a\":1}", "screen"));
        // Same object id but a different lastAccessed, and the row saved above is still what
        // changes, so an update finds its row by object id.
        dao.update(new InstanceStateEntry(2L, "{\"a\":2}", "screen"));

        InstanceStateEntry entry = dao.getByObjectId("screen");
        assertEquals("{\"a\":2}", entry.serializedObject);
        assertEquals(2L, entry.lastAccessed);
        // An object id that was never saved reads as null.
        assertNull(dao.getByObjectId("other"));
    }

    @Test
    public void cleanUpKeepsTheTwentySixNewestStates() {
        // On an empty table getOldest answers null.
        assertNull(dao.getOldest());
        // Thirty rows: lastAccessed runs from 1 to 30 and the object ids from screen1 to screen30.
        for (int i = 1; i <= 30; i++) {
            dao.insert(new InstanceStateEntry(i, "{}", "screen" + i));
        }

        InstanceStateEntry oldest = dao.getOldest();
        // getOldest answers 5, the 26th newest of 1 to 30 (30 − 25). deleteOlderThan(5) then
        // removes 1 to 4 and keeps 5 to 30, which is 26 rows.
        assertEquals(5L, oldest.lastAccessed);
        // The cut-off is strict: the row at 5 itself stays, as screen5 shows below.
        dao.deleteOlderThan(oldest.lastAccessed);

        assertNull(dao.getByObjectId("screen4"));
        assertNotNull(dao.getByObjectId("screen5"));
        // Still 5 after the delete, so running the clean-up again would remove nothing more.
        assertEquals(5L, dao.getOldest().lastAccessed);
    }
}
