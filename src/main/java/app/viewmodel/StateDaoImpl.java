/*
 * Implements StateDao on a Room database with hand-bound SQL against instance_state_data. Each
 * write (insert, update, deleteOlderThan) runs in its own transaction after Room's thread checks.
 * Each read builds a pooled query, maps at most the first row into an InstanceStateEntry, and
 * returns null when nothing matches. The three write statements are built once in the constructor
 * and reused on every call.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StateDaoImpl implements StateDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<InstanceStateEntry> __insertionAdapterOfInstanceStateEntry;

    public final EntityDeletionOrUpdateAdapter<InstanceStateEntry> __updateAdapterOfInstanceStateEntry;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    public StateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInstanceStateEntry = new EntityInsertionAdapter<InstanceStateEntry>(__db) {
            @Override
            public String createQuery() {
                // On a constraint conflict the existing row is replaced instead of the insert
                // failing; parameters 1 to 3 follow the column order lastAccessed,
                // serializedObject, objectId.
                return "INSERT OR REPLACE INTO `instance_state_data` (`lastAccessed`,`serializedObject`,`objectId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InstanceStateEntry entity) {
                statement.bindLong(1, entity.lastAccessed);
                // Nullable strings go through bindNull rather than bindString, so a null field is
                // stored as SQL NULL.
                if (entity.serializedObject == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.serializedObject);
                }
                if (entity.objectId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.objectId);
                }
            }
        };
        this.__updateAdapterOfInstanceStateEntry = new EntityDeletionOrUpdateAdapter<InstanceStateEntry>(__db) {
            @Override
            public String createQuery() {
                // The entity's objectId fills both the SET value (parameter 3) and the WHERE key
                // (parameter 4), so the id itself never changes; if no row has that id, nothing is
                // written.
                return "UPDATE OR REPLACE `instance_state_data` SET `lastAccessed` = ?,`serializedObject` = ?,`objectId` = ? WHERE `objectId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InstanceStateEntry entity) {
                statement.bindLong(1, entity.lastAccessed);
                if (entity.serializedObject == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.serializedObject);
                }
                if (entity.objectId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.objectId);
                }
                if (entity.objectId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.objectId);
                }
            }
        };
        // A single shared statement handed out by acquire and returned by release; deleteOlderThan
        // must release it so the next call can reuse it.
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM instance_state_data WHERE lastAccessed < ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final InstanceStateEntry stateData) {
        // Room guards that throw when the call breaks Room's threading rules, such as running on
        // the main thread, so writes must be made from a background thread.
        this.__db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            this.__insertionAdapterOfInstanceStateEntry.insert(stateData);
            // Success is marked only after the adapter returns; if insert throws, endTransaction
            // in finally rolls the write back instead of committing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final InstanceStateEntry stateData) {
        this.__db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            this.__updateAdapterOfInstanceStateEntry.handle(stateData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOlderThan(final long timestamp) {
        this.__db.assertNotSuspendingTransaction();
        // The one parameter is bound before the transaction starts and is an exclusive cutoff:
        // with timestamp 1000 a row at 999 is deleted and a row at 1000 survives.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOlderThan.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs in finally after the transaction ends, so the shared statement is returned even
            // when the delete throws.
            this.__preparedStmtOfDeleteOlderThan.release(_stmt);
        }
    }

    @Override
    public InstanceStateEntry getOldest() {
        // Sorts newest first and skips 25 rows, so the result is the 26th most recently accessed
        // entry; with 30 rows that is the fifth oldest, and with 25 or fewer rows the result is
        // null. Passing its lastAccessed to deleteOlderThan keeps it and every newer row.
        final String _sql = "SELECT * FROM instance_state_data ORDER BY lastAccessed DESC LIMIT 1 OFFSET 25";
        // The second argument is the number of bind parameters, zero here; release in finally
        // returns the pooled query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if a column is missing from the result, so a schema mismatch fails here
            // instead of yielding a wrong value.
            final int _cursorIndexOfLastAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessed");
            final int _cursorIndexOfSerializedObject = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedObject");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final InstanceStateEntry _result;
            // Only the first row is read; an empty cursor yields null rather than an exception.
            if (_cursor.moveToFirst()) {
                final long _tmpLastAccessed;
                _tmpLastAccessed = _cursor.getLong(_cursorIndexOfLastAccessed);
                final String _tmpSerializedObject;
                // Text columns are checked with isNull so SQL NULL becomes Java null in the entry.
                if (_cursor.isNull(_cursorIndexOfSerializedObject)) {
                    _tmpSerializedObject = null;
                } else {
                    _tmpSerializedObject = _cursor.getString(_cursorIndexOfSerializedObject);
                }
                final String _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                _result = new InstanceStateEntry(_tmpLastAccessed, _tmpSerializedObject, _tmpObjectId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released whether the read returns or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public InstanceStateEntry getByObjectId(final String id) {
        // Matches on objectId by equality; a null id is bound as NULL, and in SQL objectId = NULL
        // matches no row, so a null id always returns null.
        final String _sql = "select * from instance_state_data where objectId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLastAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessed");
            final int _cursorIndexOfSerializedObject = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedObject");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final InstanceStateEntry _result;
            // If several rows share the id, only the first row the cursor yields is used.
            if (_cursor.moveToFirst()) {
                final long _tmpLastAccessed;
                _tmpLastAccessed = _cursor.getLong(_cursorIndexOfLastAccessed);
                final String _tmpSerializedObject;
                if (_cursor.isNull(_cursorIndexOfSerializedObject)) {
                    _tmpSerializedObject = null;
                } else {
                    _tmpSerializedObject = _cursor.getString(_cursorIndexOfSerializedObject);
                }
                final String _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                _result = new InstanceStateEntry(_tmpLastAccessed, _tmpSerializedObject, _tmpObjectId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
