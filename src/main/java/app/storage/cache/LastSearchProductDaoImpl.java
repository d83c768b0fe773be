/*
 * Room-based implementation of LastSearchProductDao over the last_search_product table. The
 * constructor prepares a reusable insert statement and a shared delete-all statement. Each method
 * wraps its work in a Callable passed to CoroutinesRoom.execute, which suspends the caller until
 * the work is done. Writes run inside an explicit transaction that is ended in finally, so a
 * failed insert or delete is rolled back; the read closes its cursor and releases its query in
 * finally.
 */
package app.storage.cache;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LastSearchProductDaoImpl implements LastSearchProductDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LastSearchProduct> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public LastSearchProductDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LastSearchProduct>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LastSearchProduct entity) {
                // Parameter indexes 1 to 5 follow the column order in createQuery; changing one
                // without the other puts values in the wrong columns.
                statement.bindLong(1, entity.id);
                // The fields are public and can be set to null after construction, which binds SQL
                // NULL here.
                if (entity.productName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.productName);
                }
                if (entity.productType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.productType);
                }
                if (entity.iconUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.iconUrl);
                }
                statement.bindLong(5, entity.createdAt);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing
                // row instead of failing.
                return "INSERT OR REPLACE INTO `last_search_product` (`id`,`product_name`,`product_type`,`icon_url`,`created_at`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM last_search_product";
            }
        };
    }

    @Override
    public Object getRecent(Continuation<? super List<LastSearchProduct>> continuation) {
        // Returns at most three rows, newest created_at first; there are zero bind arguments
        // because the SQL has no placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM last_search_product ORDER BY created_at DESC LIMIT 3 ", 0);
        // Lets Room cancel the query if the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // false means the read runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<LastSearchProduct>>() {
            @Override
            public List<LastSearchProduct> call() {
                Cursor query = DBUtil.query(LastSearchProductDaoImpl.this.database, statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column throws.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "product_name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "product_type");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "icon_url");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    // Presized to the row count, which is at most three.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        // Uses the five-argument constructor, so a NULL text column makes this
                        // throw rather than produce a product with a null field.
                        arrayList.add(new LastSearchProduct(j, string, string2, string3, query.getLong(columnIndex5)));
                    }
                    // An empty table gives an empty list, not null.
                    return arrayList;
                } finally {
                    query.close();
                    // Returns the query to Room's shared pool, so it must not be used after this.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final LastSearchProduct product, Continuation<? super Unit> continuation) {
        // true makes Room run the Callable in its transaction context.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Throws if reached on the main thread.
                LastSearchProductDaoImpl.this.database.assertNotMainThread();
                LastSearchProductDaoImpl.this.database.beginTransaction();
                try {
                    // Binds the product through bind above and runs the INSERT OR REPLACE.
                    LastSearchProductDaoImpl.this.insertionAdapter.insert(product);
                    // Marks the transaction for commit; if insert throws, this is skipped and
                    // endTransaction rolls the transaction back.
                    LastSearchProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LastSearchProductDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction; the release in finally hands it back for the
                // next deleteAll.
                SupportSQLiteStatement acquire = LastSearchProductDaoImpl.this.deleteAdapter.acquire();
                LastSearchProductDaoImpl.this.database.assertNotMainThread();
                LastSearchProductDaoImpl.this.database.beginTransaction();
                try {
                    // Removes every row; an already empty table still commits without error.
                    acquire.executeUpdateDelete();
                    LastSearchProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LastSearchProductDaoImpl.this.database.endTransaction();
                    LastSearchProductDaoImpl.this.deleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }
}
