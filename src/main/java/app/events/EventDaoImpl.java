/*
 * Implements EventDao against a Room database with hand-written SQL on the EventEntity table.
 * Inserts and clears run inside a transaction off the main thread, using a statement that is
 * acquired before the work and released after it. Reads take a pooled query, walk a cursor into
 * results, and close and release both in finally. An EventEntity whose id is 0 is inserted with an
 * id chosen by the database.
 */
package app.events;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EventDaoImpl implements EventDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;
    public final SharedSQLiteStatement clearAdapter;

    public EventDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the database picks the id; any other id is
                // written as given, and OR REPLACE makes a row that conflicts with it get replaced
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `EventEntity` (`payload`,`id`) VALUES (?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventEntity value) {
                // Parameter 1 is the payload, bound as SQL NULL when the field is null; parameter
                // 2 is the id.
                String payload = value.payload;
                if (payload == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, payload);
                }
                statement.bindLong(2, value.id);
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM evententity";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public long insert(EventEntity event) {
        // The asserts reject a call from the main thread or from inside a suspending transaction
        // before any work starts.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        long insertedId;
        try {
            EntityInsertionAdapter<EventEntity> adapter = this.__insertionAdapterOfEventEntity;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                insertedId = adapter.insertAndReturnId(event);
            } catch (Throwable e) {
                adapter.release(statement);
                throw e;
            }
            if (statement != null) {
                adapter.release(statement);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return insertedId;
    }

    @Override
    public List<EventEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM evententity", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter; a
            // missing column throws.
            int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList<EventEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL payload is read back as null, not as an empty string.
                String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
                int id = cursor.getInt(idIndex);
                arrayList.add(new EventEntity(payload, id));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM evententity", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // COUNT(id) counts only rows whose id is not NULL; if the cursor has no row the method
            // returns 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is given back even when the delete fails.
        SupportSQLiteStatement statement = this.clearAdapter.acquire();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.clearAdapter.release(statement);
        }
    }
}
