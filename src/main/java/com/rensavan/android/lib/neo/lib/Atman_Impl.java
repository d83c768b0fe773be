/*
 * Builds and opens the neo SQLite database. createOpenHelper creates, validates and opens the two
 * tables and notifies the registered callbacks. createInvalidationTracker lets observers hear of
 * changes to either table, and the two getters make one DAO each on first use. Table creation
 * records an identity hash in room_master_table, which RoomOpenHelper compares on each open to
 * tell whether the stored schema is this one. clearAllTables empties both tables off the main
 * thread.
 */
package com.rensavan.android.lib.neo.lib;

import source.ConfigSource;
import source.ConfigSource_Impl;
import source.ToggleSource;
import source.ToggleSource_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * The "neo" Room database, written as Room would generate it: the stored feature toggles
 * (neo_toggle) and remote configs (neo_config) at schema version 1, each DAO made once.
 */
public final class Atman_Impl extends Atman {

    /**
     * Volatile so that a DAO built under the lock in a getter is seen fully built by threads that
     * read it without the lock.
     */
    public volatile ToggleSource toggleSource;
    public volatile ConfigSource configSource;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The two strings passed after the delegate are the identity hash and
        // the legacy hash that RoomOpenHelper checks the stored schema against.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `neo_toggle` (`id` TEXT NOT NULL, `active` INTEGER NOT NULL, `segmentation` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `neo_config` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds the schema's identity hash in row 42, which the next
                // open reads back. It must match the hash passed to RoomOpenHelper.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1c3e0f6a7d42c98e1f0a2b3c4d5e6f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on a destructive migration: the tables are dropped first, then every
                // callback is told of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `neo_toggle`");
                _db.execSQL("DROP TABLE IF EXISTS `neo_config`");
                // mCallbacks is null when no callbacks were added, so every loop here checks it
                // first.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker and the callbacks run, because
                // both may query the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Checks neo_toggle first and returns its failure at once, so a broken neo_toggle
                // hides any mismatch in neo_config.
                final RoomOpenHelper.ValidationResult _toggles = validate(_db, "neo_toggle", "active", "segmentation");
                if (!_toggles.isValid) {
                    return _toggles;
                }
                final RoomOpenHelper.ValidationResult _configs = validate(_db, "neo_config", "lastUpdated", "data");
                if (!_configs.isValid) {
                    return _configs;
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5b1c3e0f6a7d42c98e1f0a2b3c4d5e6f", "6c2d4f1a7b8e53d09f2a1b3c4d5e6f70");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so the tracker watches exactly neo_toggle
        // and neo_config, and a write to either notifies that table's observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "neo_toggle", "neo_config");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together; if one fails, endTransaction rolls both back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `neo_toggle`");
            _db.execSQL("DELETE FROM `neo_config`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves the write-ahead log into the database file, then VACUUM shrinks
            // the file. VACUUM runs only outside an enclosing transaction, since SQLite refuses it
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ToggleSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ConfigSource.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // Each table: its id (TEXT, the primary key), one INTEGER and one TEXT column, all NOT NULL.
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table, String integerColumn, String textColumn) {
        // Position 1 marks id as the first key column, and 0 keeps the other columns out of the
        // key. Called with neo_config, lastUpdated and data, this expects exactly the columns of
        // the CREATE statement above, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(integerColumn, new TableInfo.Column(integerColumn, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(textColumn, new TableInfo.Column(textColumn, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read takes the table's actual columns, keys and indices from the open file,
        // and equals compares them with the expected shape.
        final TableInfo _existing = TableInfo.read(_db, table);
        if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public ToggleSource getToggleSource() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads that both saw null from building two DAOs.
        if (toggleSource == null) {
            synchronized (this) {
                if (toggleSource == null) {
                    toggleSource = new ToggleSource_Impl(this);
                }
            }
        }
        return toggleSource;
    }

    @Override
    public ConfigSource getConfigSource() {
        // Same pattern as getToggleSource, on the same lock, for the config DAO.
        if (configSource == null) {
            synchronized (this) {
                if (configSource == null) {
                    configSource = new ConfigSource_Impl(this);
                }
            }
        }
        return configSource;
    }
}
