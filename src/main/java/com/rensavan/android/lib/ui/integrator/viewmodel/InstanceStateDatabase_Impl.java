/*
 * Room database over one table of objects keyed by objectId, each held as serialized text with a
 * last-access time. createOpenHelper gives Room a version-1 delegate that builds the table and the
 * identity row, checks the schema it finds, and on open hands the database to the tracker and the
 * callbacks. clearAllTables empties the table and compacts the file, and instanceStateDao builds
 * one shared StateDaoImpl on first use.
 */
package com.rensavan.android.lib.ui.integrator.viewmodel;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.viewmodel.StateDao;
import app.viewmodel.StateDaoImpl;

/**
 * The Room database of saved screen states (table instance_state_data, version 1), as Room would
 * generate it for InstanceStateDatabase; app.viewmodel.StateDaoImpl is its DAO.
 */
public final class InstanceStateDatabase_Impl extends InstanceStateDatabase {
    /**
     * Written into room_master_table when the tables are created, and passed to RoomOpenHelper,
     * which compares it with the stored value when the file opens.
     */
    private static final String IDENTITY_HASH = "cd559a79f3300af87f974cdca769b38c";

    /**
     * volatile so that the unlocked read in instanceStateDao sees a fully built DAO; it stays null
     * until first asked for.
     */
    private volatile StateDao instanceStateDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so the tracker watches only
        // instance_state_data.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "instance_state_data");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // objectId is the primary key, so there is at most one row per id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `instance_state_data` (`lastAccessed` INTEGER NOT NULL, `serializedObject` TEXT NOT NULL, `objectId` TEXT NOT NULL, PRIMARY KEY(`objectId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed row id keeps exactly one identity row, however
                // often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `instance_state_data`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker starts and the callbacks run, so both see
                // the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears FTS sync triggers before any migration, though this schema has no FTS
                // table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                // In each Column the fourth argument is the primary-key position: 1 for objectId
                // and 0 for the columns outside the key.
                columns.put("lastAccessed", new TableInfo.Column("lastAccessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("serializedObject", new TableInfo.Column("serializedObject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("instance_state_data", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "instance_state_data");
                // Any mismatch in names, types, nullability or key gives an invalid result whose
                // message carries both schemas.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "instance_state_data(app.viewmodel.InstanceStateEntry).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        Context context = configuration.context;
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed on the
        // builder.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `instance_state_data`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file; VACUUM, which SQLite rejects inside a transaction, runs only when none is
            // still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public StateDao instanceStateDao() {
        // Double-checked locking: after the first build callers skip the lock, and the re-check
        // inside it keeps two threads from each building a DAO.
        if (instanceStateDao != null) {
            return instanceStateDao;
        }
        synchronized (this) {
            if (instanceStateDao == null) {
                instanceStateDao = new StateDaoImpl(this);
            }
            return instanceStateDao;
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(StateDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }
}
