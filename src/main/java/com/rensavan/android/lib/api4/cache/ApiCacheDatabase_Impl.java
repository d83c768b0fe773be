/*
 * Implements a Room database holding a single `api_cache` table of serialized objects keyed by
 * objectId, each with a lastAccessed timestamp. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops and validates that schema at version 3 and records the identity hash in
 * room_master_table. The resulting helper is what the base class opens. When the database opens,
 * the delegate stores the connection and starts the invalidation tracker, which watches only
 * `api_cache`. cache() hands out one shared DAO built lazily, and clearAllTables empties the table
 * and then compacts the file.
 */
package com.rensavan.android.lib.api4.cache;

import app.cache.ApiCacheDao;
import app.cache.ApiCacheDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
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

public final class ApiCacheDatabase_Impl extends ApiCacheDatabase {

    /**
     * Volatile so that the unlocked read in cache() sees a fully built DAO published by another
     * thread's locked write.
     */
    public volatile ApiCacheDao apiCacheDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(3) declares schema version 3. The two hash strings after the delegate are the
        // identity hash, also written into room_master_table below, and a legacy hash that
        // RoomOpenHelper accepts when checking an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // objectId is the primary key, so each id maps to at most one row; all three
                // columns are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `api_cache` (`lastAccessed` INTEGER NOT NULL, `serializedObject` TEXT NOT NULL, `objectId` TEXT NOT NULL, PRIMARY KEY(`objectId`))");
                // A non-unique index, so lookups or ordering by lastAccessed avoid a full table
                // scan.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_api_cache_lastAccessed` ON `api_cache` (`lastAccessed`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps room_master_table at one row under its fixed id, holding
                // the same identity hash that is passed to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ef542c74de8e07e6f20fa1a48f8852e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `api_cache`");
                // Dropping the table is destructive, so each registered callback is told through
                // onDestructiveMigration; a null callback list is skipped.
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
                // The connection is stored and the invalidation tracker is initialized on it
                // before user onOpen callbacks run, so those callbacks already have both.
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
                // Runs after migration steps to remove FTS sync triggers from the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsApiCache = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, declared type, NOT NULL flag, primary key position (1
                // for objectId, 0 for non-key columns), default value and origin.
                _columnsApiCache.put("lastAccessed", new TableInfo.Column("lastAccessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApiCache.put("serializedObject", new TableInfo.Column("serializedObject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApiCache.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApiCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApiCache = new HashSet<TableInfo.Index>(1);
                _indicesApiCache.add(new TableInfo.Index("index_api_cache_lastAccessed", false, Arrays.asList("lastAccessed")));
                final TableInfo _infoApiCache = new TableInfo("api_cache", _columnsApiCache, _foreignKeysApiCache, _indicesApiCache);
                // Reads the live schema of api_cache; any difference in columns, keys or indices
                // from the expected TableInfo fails validation, with both descriptions in the
                // message.
                final TableInfo _existingApiCache = TableInfo.read(_db, "api_cache");
                if (! _infoApiCache.equals(_existingApiCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "api_cache(com.rensavan.android.lib.api4.cache.ApiCacheData).\n"
                            + " Expected:\n" + _infoApiCache + "\n"
                            + " Found:\n" + _existingApiCache);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8ef542c74de8e07e6f20fa1a48f8852e", "ddbc68e6442d94920b39a2527b1f6609");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configuration's factory builds the helper with the database name and the callback
        // above; opening it later triggers the delegate.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow or view tables, so invalidation notifications only ever concern
        // api_cache.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "api_cache");
    }

    @Override
    public void clearAllTables() {
        // Room refuses to run this on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction that is committed only if it completes.
            _db.execSQL("DELETE FROM `api_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves pending pages into the main
            // file, and then VACUUM shrinks it. VACUUM is skipped inside an enclosing transaction
            // because SQLite rejects it there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(ApiCacheDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ApiCacheDao cache() {
        // This is the fast path without locking; the second check inside synchronized makes
        // concurrent first callers share one ApiCacheDaoImpl.
        if (apiCacheDao != null) {
            return apiCacheDao;
        } else {
            synchronized(this) {
                if(apiCacheDao == null) {
                    apiCacheDao = new ApiCacheDaoImpl(this);
                }
                return apiCacheDao;
            }
        }
    }
}
