/*
 * Room database for the single table last_search_product, which holds searched products keyed by
 * an integer id. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates
 * and opens this schema at version 1, and hands it to the configured SQLite open-helper factory.
 * searchDao lazily builds one LastSearchProductDaoImpl per database object with double-checked
 * locking on a volatile field. createInvalidationTracker watches the same table, so observers
 * learn of writes, and clearAllTables empties it.
 */
package com.quadenex.android.database;

import android.content.Context;

import app.storage.cache.LastSearchProductDao;
import app.storage.cache.LastSearchProductDaoImpl;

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

public final class SearchDatabase_Impl extends SearchDatabase {
    /**
     * Volatile, so a DAO assigned inside the synchronized block is seen fully constructed by
     * threads reading it on the unlocked fast path.
     */
    public volatile LastSearchProductDao searchDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no view-to-table mappings are needed, so both maps are empty and
        // only last_search_product is observed.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "last_search_product");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 given to Delegate is the schema version; the two hash strings after the delegate
        // are the identity hashes RoomOpenHelper compares with the one stored in
        // room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) { // from class: com.quadenex.android.database.SearchDatabase_Impl.1
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `last_search_product`");
                // Each registered callback is only null-checked here; no callback method is
                // invoked after the table is dropped.
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    int size = SearchDatabase_Impl.this.mCallbacks.size();

                    for (int i2 = 0; i2 < size; i2++) {

                        Objects.requireNonNull(SearchDatabase_Impl.this.mCallbacks.get(i2));

                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // As in dropAllTables, the loop only null-checks each callback and calls nothing
                // on it.
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    int size = SearchDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(SearchDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database must be stored before internalInitInvalidationTracker() and the open callbacks run, since they
                // may use it.
                SearchDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                SearchDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    int size = SearchDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        // Callbacks are told of the open in registration order, after tracking is
                        // in place.
                        SearchDatabase_Impl.this.mCallbacks.get(i2).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // id is the sole primary key and every column is NOT NULL, so inserts must supply
                // all five values.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `last_search_product` (`id` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `product_type` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table keeps one fixed row whose identity hash must match the one
                // passed to RoomOpenHelper on later opens; INSERT OR REPLACE overwrites that row
                // instead of adding another.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9761c68a4147832b0f727cf97b5c1175')");
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any FTS synchronization triggers before migrations run so they cannot
                // fire during schema changes.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(5);
                // Column arguments are name, type, notNull, primary-key position, default value
                // and creation source; position 1 marks id as the only key column, while 0 marks
                // the others as non-key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, 1));
                hashMap.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, 1));
                hashMap.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                // The table expects no foreign keys and no indices; an existing table with either
                // would fail the comparison below.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo info = new TableInfo("last_search_product", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "last_search_product");
                // Any difference in columns, types, nullability or keys between the expected and
                // the actual table fails validation, and the message lists both descriptions.
                if (!info.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_search_product(com.quadenex.android.database.LastSearchProductEntity).\n Expected:\n" + info + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9761c68a4147832b0f727cf97b5c1175", "f8e20a9985f849ad77e78bd0d8a0edf3");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // A configuration without a context cannot build the helper, so it is rejected with
        // IllegalArgumentException.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // com.quadenex.android.database.SearchDatabase
    public LastSearchProductDao searchDao() {
        // Fast path without locking once the DAO exists.
        if (this.searchDao != null) {
            return this.searchDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and acquiring it.
            if (this.searchDao == null) {
                this.searchDao = new LastSearchProductDaoImpl(this);
            }
            LastSearchProductDao lastSearchProductDao = this.searchDao;
            return lastSearchProductDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so it maps to an empty list.
        hashMap.put(LastSearchProductDao.class, Collections.emptyList());
        return hashMap;
    }

    /** Deletes every row of the database's table in one transaction, off the main thread. */
    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread, since the delete and VACUUM block.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `last_search_product`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even when the delete
            // throws; without setTransactionSuccessful it rolls back.
            super.endTransaction();
            // A full checkpoint copies write-ahead-log content into the main database file; the
            // returned cursor is closed at once.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open; otherwise it reclaims the space freed by the delete.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}
