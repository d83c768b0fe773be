/*
 * Room database for the single table timely_object_table, which stores text data under a text key
 * together with a last_update integer. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops, validates and opens this schema at version 1, then passes it to the configured
 * SQLite open-helper factory. timelyDao hands out one lazily created TimelyObjectDaoImpl per
 * database object with double-checked locking. createInvalidationTracker watches this table for
 * observers, and clearAllTables deletes its rows and compacts the file.
 */
package com.quadenex.android.database;

import android.content.Context;

import app.storage.cache.TimelyObjectDao;
import app.storage.cache.TimelyObjectDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class TimelyDatabase_Impl extends TimelyDatabase {
    /**
     * Volatile, so a DAO published in the synchronized block is seen fully built by threads
     * reading it without the lock.
     */
    public volatile TimelyObjectDao timelyDao;

    @Override // com.quadenex.android.database.TimelyDatabase
    public TimelyObjectDao timelyDao() {
        // Unlocked fast path once the DAO has been created.
        if (this.timelyDao != null) {
            return this.timelyDao;
        }
        synchronized (this) {
            // Re-checked under the lock because a concurrent caller may have created the DAO after
            // the first check.
            if (this.timelyDao == null) {
                this.timelyDao = new TimelyObjectDaoImpl(this);
            }
            TimelyObjectDao timelyObjectDao = this.timelyDao;
            return timelyObjectDao;
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no view mappings, so only timely_object_table is observed.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "timely_object_table");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 given to Delegate is the schema version; the two hashes after the delegate are the
        // identity hashes checked against room_master_table when the database is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) { // from class: com.quadenex.android.database.TimelyDatabase_Impl.1
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `timely_object_table`");
                // Callbacks are only null-checked after the drop; none of their methods is called.
                if (TimelyDatabase_Impl.this.mCallbacks != null) {
                    int size = TimelyDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(TimelyDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // The loop only null-checks each callback and invokes nothing on creation.
                if (TimelyDatabase_Impl.this.mCallbacks != null) {
                    int size = TimelyDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(TimelyDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored before tracking is initialized and callbacks run, since
                // both rely on it.
                TimelyDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                TimelyDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (TimelyDatabase_Impl.this.mCallbacks != null) {
                    int size = TimelyDatabase_Impl.this.mCallbacks.size();

                    for (int i2 = 0; i2 < size; i2++) {
                        // Callbacks are notified in registration order once the tracker is ready.
                        TimelyDatabase_Impl.this.mCallbacks.get(i2).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // key is the text primary key, so writing an existing key with a
                // conflict-replacing insert swaps that row; all three columns are NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `timely_object_table` (`key` TEXT NOT NULL, `data` TEXT NOT NULL, `last_update` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                // room_master_table holds a single fixed row whose identity hash is compared on
                // later opens; INSERT OR REPLACE keeps it to one row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93570fa9fd1f12f14d2cd128405e5073')");
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops any FTS synchronization triggers before migrations so they cannot fire
                // mid-migration.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // Arguments are name, type, notNull, primary-key position, default and creation
                // source; key has position 1, so it is the only key column.
                hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                hashMap.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                hashMap.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, null, 1));
                // No foreign keys and no indices are expected on this table.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo info = new TableInfo("timely_object_table", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "timely_object_table");
                // A mismatch in any column, type, nullability or key fails validation, and the
                // message shows the expected and the found tables.
                if (!info.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "timely_object_table(com.quadenex.android.database.TimelyObjectEntity).\n Expected:\n" + info + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "93570fa9fd1f12f14d2cd128405e5073", "a37b466447d99883462edeeaadd29834");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // Without a context the helper configuration cannot be built, so an
        // IllegalArgumentException is thrown.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // TimelyObjectDao requires no type converters.
        hashMap.put(TimelyObjectDao.class, Collections.emptyList());
        return hashMap;
    }

    /** Deletes every row of the database's table in one transaction, off the main thread. */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM block.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `timely_object_table`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally closes it even if the delete throws; without
            // setTransactionSuccessful it rolls back.
            super.endTransaction();
            // A full write-ahead-log checkpoint moves logged changes into the main file; the
            // cursor is closed immediately.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is illegal inside a transaction, so it runs only when none is open, shrinking
            // the file after the delete.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}
