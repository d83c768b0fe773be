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

import x0.l_2;
import x0.t_2;
import x0.x_2;

import z0.c_2;
import z0.d_2;

/**
 * Room schema for the timely_object_table cache, version 1, with a lazily created DAO.
 */
public final class TimelyDatabase_Impl extends TimelyDatabase {
    public volatile TimelyObjectDao timelyDao;

    @Override // com.quadenex.android.database.TimelyDatabase
    public TimelyObjectDao timelyObjectDao() {
        // Volatile read outside the lock; only the first callers synchronize.
        if (this.timelyDao != null) {
            return this.timelyDao;
        }
        synchronized (this) {
            if (this.timelyDao == null) {
                this.timelyDao = new TimelyObjectDaoImpl(this);
            }
            TimelyObjectDao timelyObjectDao = this.timelyDao;
            return timelyObjectDao;
        }
    }

    @Override
    public t_2 c() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only timely_object_table is tracked for invalidation.
        return new t_2(this, hashMap, hashMap2, "timely_object_table");
    }

    @Override
    public a1.b_2 d(l_2 databaseConfiguration) {
        x_2 roomOpenHelper = new x_2(databaseConfiguration, new x_2.a_2(1) { // from class: com.quadenex.android.database.TimelyDatabase_Impl.1
            @Override
            public void b(a1.a_2 supportSQLiteDatabase) {
                // Destructive path: the table is dropped and rebuilt, so cached rows are lost.
                supportSQLiteDatabase.s("DROP TABLE IF EXISTS `timely_object_table`");
                if (TimelyDatabase_Impl.this.h != null) {
                    int size = TimelyDatabase_Impl.this.h.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(TimelyDatabase_Impl.this.h.get(i2));
                    }
                }
            }

            @Override
            public void c(a1.a_2 supportSQLiteDatabase) {
                if (TimelyDatabase_Impl.this.h != null) {
                    int size = TimelyDatabase_Impl.this.h.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(TimelyDatabase_Impl.this.h.get(i2));
                    }
                }
            }

            @Override
            public void d(a1.a_2 supportSQLiteDatabase) {
                // Assign the open database before i() and the callbacks, which depend on it.
                TimelyDatabase_Impl.this.a_5 = supportSQLiteDatabase;
                TimelyDatabase_Impl.this.i(supportSQLiteDatabase);
                if (TimelyDatabase_Impl.this.h != null) {
                    int size = TimelyDatabase_Impl.this.h.size();

                    for (int i2 = 0; i2 < size; i2++) {
                        TimelyDatabase_Impl.this.h.get(i2).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void a(a1.a_2 supportSQLiteDatabase) {
                // key is the text primary key; data and last_update are required.
                supportSQLiteDatabase.s("CREATE TABLE IF NOT EXISTS `timely_object_table` (`key` TEXT NOT NULL, `data` TEXT NOT NULL, `last_update` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Identity hash row 42 must equal the hash passed to the open helper or the open
                // fails.
                supportSQLiteDatabase.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93570fa9fd1f12f14d2cd128405e5073')");
            }

            @Override
            public void f(a1.a_2 supportSQLiteDatabase) {
                c_2.a(supportSQLiteDatabase);
            }

            @Override
            public void e(a1.a_2 supportSQLiteDatabase) {
            }

            @Override
            public x_2.b_2 g(a1.a_2 supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // Primary key position 1 marks key as the sole key column.
                hashMap.put("key", new d_2.a_2("key", "TEXT", true, 1, null, 1));
                hashMap.put("data", new d_2.a_2("data", "TEXT", true, 0, null, 1));
                hashMap.put("last_update", new d_2.a_2("last_update", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                d_2 info = new d_2("timely_object_table", hashMap, hashSet, hashSet2);
                d_2 read = d_2.a(supportSQLiteDatabase, "timely_object_table");
                // Any on-disk difference from these three columns fails validation with expected
                // versus found details.
                if (!info.equals(read)) {
                    return new x_2.b_2(false, "timely_object_table(com.quadenex.android.database.TimelyObjectEntity).\n Expected:\n" + info + "\n Found:\n" + read);
                }
                return new x_2.b_2(true, null);
            }
        }, "93570fa9fd1f12f14d2cd128405e5073", "a37b466447d99883462edeeaadd29834");
        Context context = databaseConfiguration.b;
        String str = databaseConfiguration.c;
        // Context must be non-null; otherwise IllegalArgumentException is thrown.
        if (context != null) {
            return databaseConfiguration.a.a(new a1.b_2.b_3(context, str, roomOpenHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap hashMap = new HashMap();
        // No type converters are required for this DAO.
        hashMap.put(TimelyObjectDao.class, Collections.emptyList());
        return hashMap;
    }
}
