package app.cache;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import a1.SupportSQLiteStatement;

import x0.EntityDeletionOrUpdateAdapter;
import x0.EntityInsertionAdapter;
import x0.RoomDatabase;
import x0.RoomSQLiteQuery;
import x0.SharedSQLiteStatement;

import z0.CursorUtil;
import z0.DBUtil;

public final class ApiCacheDaoImpl implements ApiCacheDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<ApiCacheData> updateAdapter;
    public final EntityInsertionAdapter<ApiCacheData> insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public ApiCacheDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // INSERT OR REPLACE makes insert overwrite any row with the same objectId key instead of
        // failing.
        this.insertAdapter = new EntityInsertionAdapter<ApiCacheData>(roomDatabase) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `api_cache` (`lastAccessed`,`serializedObject`,`objectId`) VALUES (?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, ApiCacheData entity) {
                // Bind order must match the column list in the SQL: lastAccessed,
                // serializedObject, objectId.
                statement.Y(1, entity.lastAccessed);
                String str = entity.serializedObject;
                if (str == null) {
                    statement.C(2);
                } else {
                    statement.t(2, str);
                }
                String str2 = entity.objectId;
                if (str2 == null) {
                    statement.C(3);
                } else {
                    statement.t(3, str2);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ApiCacheData>(roomDatabase) {
            @Override
            public String c() {
                // objectId is bound twice, once as the new value and once in the WHERE clause, so
                // it needs four parameters.
                return "UPDATE OR REPLACE `api_cache` SET `lastAccessed` = ?,`serializedObject` = ?,`objectId` = ? WHERE `objectId` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, ApiCacheData entity) {
                statement.Y(1, entity.lastAccessed);
                String str = entity.serializedObject;
                if (str == null) {
                    statement.C(2);
                } else {
                    statement.t(2, str);
                }
                String str2 = entity.objectId;
                if (str2 == null) {
                    statement.C(3);
                } else {
                    statement.t(3, str2);
                }
                // Parameter 4 matches the existing row by its objectId key.
                String str3 = entity.objectId;
                if (str3 == null) {
                    statement.C(4);
                } else {
                    statement.t(4, str3);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM api_cache WHERE lastAccessed < ?";
            }
        };
        // This flag is created and dropped; nothing keeps it.
        new AtomicBoolean(false);
    }

    @Override
    public void insert(ApiCacheData apiCacheData) {
        // The write runs inside a transaction; l marks it successful and h ends it, so an
        // exception in f rolls the write back.
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.insertAdapter.f(apiCacheData);

            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void update(ApiCacheData apiCacheData) {
        this.database.b();
        database.a();
        database.g();
        try {
            updateAdapter.f(apiCacheData);

            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public void deleteOlderThan(long timestamp) {
        database.b();
        // The bound is bound before the transaction opens; the statement is shared and must be
        // released afterwards.
        SupportSQLiteStatement statement = deleteAdapter.a();
        statement.Y(1, timestamp);
        database.a();
        database.g();
        try {
            statement.x();
            database.l();
        } finally {
            database.h();
            // Release the shared statement if it is the cached one
            if (statement == this.deleteAdapter.c) {
                this.deleteAdapter.a.set(false);
            }
        }
    }

    @Override
    public ApiCacheData findById(String id) {
        ApiCacheData result = null;
        RoomSQLiteQuery query = RoomSQLiteQuery.c("select * from api_cache where objectId = ?", 1);
        query.t(1, id);
        database.b();

        Cursor cursor = DBUtil.c(database, query, false, null);
        try {
            int columnInfo = CursorUtil.a(cursor, "lastAccessed");
            int serializedObjectColumn = CursorUtil.a(cursor, "serializedObject");
            int objectIdColumn = CursorUtil.a(cursor, "objectId");
            // Only the first row is read; no match returns null.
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
            // The query object is released even when reading the cursor throws.
            query.l();
        }
    }

    @Override
    public ApiCacheData findLatest() {
        // OFFSET 100 skips the 100 most recently accessed rows, so this returns the 101st newest
        // row, or null when 100 or fewer exist.
        RoomSQLiteQuery query = RoomSQLiteQuery.c("SELECT * FROM api_cache ORDER BY lastAccessed DESC LIMIT 1 OFFSET 100", 0);
        database.b();

        Cursor cursor = DBUtil.c(this.database, query, false, null);
        try {
            int lastAccessed = CursorUtil.a(cursor, "lastAccessed");
            int serializedObject = CursorUtil.a(cursor, "serializedObject");
            int objectId = CursorUtil.a(cursor, "objectId");
            ApiCacheData result = null;
            if (cursor.moveToFirst()) {
                long lastAccessedValue = cursor.getLong(lastAccessed);
                String serializedObjectValue = cursor.isNull(serializedObject) ? null : cursor.getString(serializedObject);
                String objectIdValue = cursor.isNull(objectId) ? null : cursor.getString(objectId);
                result = new ApiCacheData(lastAccessedValue, serializedObjectValue, objectIdValue);
            }
            return result;
        } finally {
            cursor.close();
            query.l();
        }
    }
}
