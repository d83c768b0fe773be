/*
 * Implements the cache DAO on a Room database over the api_cache table, whose columns are
 * lastAccessed, serializedObject and objectId. The constructor builds three reusable statements:
 * an insert-or-replace, an update keyed on objectId, and a delete by age. The three write methods
 * each run their statement inside a transaction on the calling thread. The two reads acquire a
 * pooled RoomSQLiteQuery, map at most the first row into an ApiCacheData, and close the cursor and
 * release the query in finally blocks. Every public method blocks its caller, so callers stay off
 * the main thread unless the database allows main-thread queries.
 */
package app.cache;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ApiCacheDaoImpl implements ApiCacheDao {
    /**
     * Shared by all five methods, and every statement below is created against it.
     */
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<ApiCacheData> updateAdapter;
    public final EntityInsertionAdapter<ApiCacheData> insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public ApiCacheDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds the columns in the order of the INSERT column list. lastAccessed is a primitive
        // long, so it is always bound. The two strings are bound as SQL NULL when their public
        // fields have been set to null after construction.
        this.insertAdapter = new EntityInsertionAdapter<ApiCacheData>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that hits a uniqueness conflict deletes the clashing
                // row and writes this one instead of failing.
                return "INSERT OR REPLACE INTO `api_cache` (`lastAccessed`,`serializedObject`,`objectId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApiCacheData entity) {
                statement.bindLong(1, entity.lastAccessed);
                String str = entity.serializedObject;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = entity.objectId;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ApiCacheData>(roomDatabase) {
            @Override
            public String createQuery() {
                // objectId is bound twice: parameter 3 writes back the same value and parameter 4
                // selects the row, so an update never moves a row to another id. When no row
                // matches, nothing changes and nothing is inserted.
                return "UPDATE OR REPLACE `api_cache` SET `lastAccessed` = ?,`serializedObject` = ?,`objectId` = ? WHERE `objectId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApiCacheData entity) {
                statement.bindLong(1, entity.lastAccessed);
                String str = entity.serializedObject;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = entity.objectId;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = entity.objectId;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The strict less-than keeps rows whose lastAccessed equals the bound value; for
                // example, a cutoff of 1000 deletes a row at 999 but keeps one at 1000.
                return "DELETE FROM api_cache WHERE lastAccessed < ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(ApiCacheData apiCacheData) {
        // The write runs inside a transaction; setTransactionSuccessful marks it successful and endTransaction ends it, so an
        // exception in insert rolls the write back.
        this.database.assertNotSuspendingTransaction();
        // Room's check that fails on the main thread unless the database builder allowed
        // main-thread queries.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(apiCacheData);

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(ApiCacheData apiCacheData) {
        this.database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handle runs the UPDATE for one entity and returns the changed-row count, which is
            // discarded here, so updating an absent id passes silently.
            updateAdapter.handle(apiCacheData);

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteOlderThan(long timestamp) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement when it is free, so its parameter must
        // be bound again on every call.
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        statement.bindLong(1, timestamp);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The number of deleted rows is not passed back to the caller.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release the shared statement if it is the cached one
            if (statement != null) {
                this.deleteAdapter.release(statement);
            }
        }
    }

    @Override
    public ApiCacheData findById(String id) {
        ApiCacheData result = null;
        // Pooled query sized for one argument; it must not be touched after it is released in the
        // finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from api_cache where objectId = ?", 1);
        query.bindString(1, id);
        database.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indices are looked up by name, so the column order of select * does not matter; a
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            int columnInfo = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessed");
            int serializedObjectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serializedObject");
            int objectIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            // Only the first row is read, and with no row the method returns null.
            if (cursor.moveToFirst()) {
                long lastAccessed = cursor.getLong(columnInfo);
                String serializedObject = cursor.isNull(serializedObjectColumn) ? null : cursor.getString(serializedObjectColumn);
                String objectId = cursor.isNull(objectIdColumn) ? null : cursor.getString(objectIdColumn);

                ApiCacheData apiCacheData = new ApiCacheData(lastAccessed, serializedObject, objectId);
                result = apiCacheData;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ApiCacheData findLatest() {
        // OFFSET 100 skips the 100 most recently accessed rows, so this yields the 101st newest
        // row, or null when the table holds 100 rows or fewer; the cleanup uses that row as its
        // age cutoff.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM api_cache ORDER BY lastAccessed DESC LIMIT 1 OFFSET 100", 0);
        database.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int lastAccessed = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessed");
            int serializedObject = CursorUtil.getColumnIndexOrThrow(cursor, "serializedObject");
            int objectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            ApiCacheData result = null;
            // Same mapping as findById; a NULL serializedObject or objectId in the row would make
            // the ApiCacheData constructor throw.
            if (cursor.moveToFirst()) {
                long lastAccessedValue = cursor.getLong(lastAccessed);
                String serializedObjectValue = cursor.isNull(serializedObject) ? null : cursor.getString(serializedObject);
                String objectIdValue = cursor.isNull(objectId) ? null : cursor.getString(objectId);
                result = new ApiCacheData(lastAccessedValue, serializedObjectValue, objectIdValue);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
