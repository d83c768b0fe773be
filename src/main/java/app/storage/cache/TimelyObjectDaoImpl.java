/*
 * Room-based implementation of TimelyObjectDao over timely_object_table, a string cache with a
 * last-update time. insert writes one row with INSERT OR REPLACE inside a transaction. getByKey
 * binds the key into a one-parameter SELECT and maps the first matching row, returning null when
 * no row matches. Both methods run a Callable through CoroutinesRoom.execute, which suspends the
 * caller until the database work is done.
 */
package app.storage.cache;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TimelyObjectDaoImpl implements TimelyObjectDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TimelyObject> insertionAdapter;

    public TimelyObjectDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TimelyObject>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TimelyObject entity) {
                // Indexes 1 to 3 follow the column list in createQuery.
                if (entity.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.key);
                }
                if (entity.data == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.data);
                }
                statement.bindLong(3, entity.lastUpdate);
            }

            @Override
            public String createQuery() {
                // If key carries a uniqueness constraint, inserting the same key again replaces
                // its data and last_update.
                return "INSERT OR REPLACE INTO `timely_object_table` (`key`,`data`,`last_update`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public Object insert(final TimelyObject obj, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                TimelyObjectDaoImpl.this.database.assertNotMainThread();
                TimelyObjectDaoImpl.this.database.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // back.
                    insertionAdapter.insert(obj);
                    TimelyObjectDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TimelyObjectDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByKey(String str, Continuation<? super TimelyObject> continuation) {
        // One placeholder, bound below before the Callable runs.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM timely_object_table WHERE `key` = ?", 1);
        // A null key binds SQL NULL; in SQL, NULL = NULL is never true, so that lookup matches no
        // row and returns null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // false means a plain read without a transaction.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<TimelyObject>() {
            @Override
            public TimelyObject call() {
                Cursor query = DBUtil.query(TimelyObjectDaoImpl.this.database, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "data");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "last_update");
                    TimelyObject timelyObject = null;
                    String string = null;
                    // Only the first row is read; with no row, null is returned.
                    if (query.moveToFirst()) {
                        String string2 = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                        if (!query.isNull(columnIndex2)) {
                            string = query.getString(columnIndex2);
                        }
                        // As in LastSearchProductDaoImpl, a NULL key or data column makes the
                        // TimelyObject constructor throw.
                        timelyObject = new TimelyObject(string2, string, query.getLong(columnIndex3));
                    }
                    return timelyObject;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
