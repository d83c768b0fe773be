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

import x0.l_2;
import x0.t_2;
import x0.x_2;

import z0.c_2;
import z0.d_2;

/**
 * Room schema for the recent search product table, version 1, with a lazily created DAO.
 */
public final class SearchDatabase_Impl extends SearchDatabase {
    public volatile LastSearchProductDao searchDao;

    @Override
    public t_2 c() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Invalidation tracker watches only last_search_product; the maps hold no shadow tables or
        // views.
        return new t_2(this, hashMap, hashMap2, "last_search_product");
    }

    @Override
    public a1.b_2 d(l_2 databaseConfiguration) {
        // Version 1; the two hashes passed below must match the one written into
        // room_master_table.
        x_2 roomOpenHelper = new x_2(databaseConfiguration, new x_2.a_2(1) { // from class: com.quadenex.android.database.SearchDatabase_Impl.1
            @Override
            public void b(a1.a_2 supportSQLiteDatabase) {
                // Destructive migration path: drops the table so it is created again from scratch.
                supportSQLiteDatabase.s("DROP TABLE IF EXISTS `last_search_product`");
                // Callback list may be null when none were registered.
                if (SearchDatabase_Impl.this.h != null) {
                    int size = SearchDatabase_Impl.this.h.size();

                    for (int i2 = 0; i2 < size; i2++) {

                        Objects.requireNonNull(SearchDatabase_Impl.this.h.get(i2));

                    }
                }
            }

            @Override
            public void c(a1.a_2 supportSQLiteDatabase) {
                if (SearchDatabase_Impl.this.h != null) {
                    int size = SearchDatabase_Impl.this.h.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(SearchDatabase_Impl.this.h.get(i2));
                    }
                }
            }

            @Override
            public void d(a1.a_2 supportSQLiteDatabase) {
                // The database must be stored before i() and the open callbacks run, since they
                // may use it.
                SearchDatabase_Impl.this.a_5 = supportSQLiteDatabase;
                SearchDatabase_Impl.this.i(supportSQLiteDatabase);
                if (SearchDatabase_Impl.this.h != null) {
                    int size = SearchDatabase_Impl.this.h.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        SearchDatabase_Impl.this.h.get(i2).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void a(a1.a_2 supportSQLiteDatabase) {
                // id is the primary key; every column is NOT NULL, matching the validation map
                // below.
                supportSQLiteDatabase.s("CREATE TABLE IF NOT EXISTS `last_search_product` (`id` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `product_type` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash that the open helper compares against the
                // expected hash on later opens.
                supportSQLiteDatabase.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9761c68a4147832b0f727cf97b5c1175')");
            }

            @Override
            public void f(a1.a_2 supportSQLiteDatabase) {
                // Runs before migration.
                c_2.a(supportSQLiteDatabase);
            }

            @Override
            public void e(a1.a_2 supportSQLiteDatabase) {
            }

            @Override
            public x_2.b_2 g(a1.a_2 supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(5);
                // The fourth argument is the primary key position: 1 for id, 0 for columns outside
                // the key.
                hashMap.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("product_name", new d_2.a_2("product_name", "TEXT", true, 0, null, 1));
                hashMap.put("product_type", new d_2.a_2("product_type", "TEXT", true, 0, null, 1));
                hashMap.put("icon_url", new d_2.a_2("icon_url", "TEXT", true, 0, null, 1));
                hashMap.put("created_at", new d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                d_2 info = new d_2("last_search_product", hashMap, hashSet, hashSet2);
                d_2 read = d_2.a(supportSQLiteDatabase, "last_search_product");
                // A mismatch between the expected and on-disk table reports failure with both
                // descriptions, so a schema change without a version bump is caught at open time.
                if (!info.equals(read)) {
                    return new x_2.b_2(false, "last_search_product(com.quadenex.android.database.LastSearchProductEntity).\n Expected:\n" + info + "\n Found:\n" + read);
                }
                return new x_2.b_2(true, null);
            }
        }, "9761c68a4147832b0f727cf97b5c1175", "f8e20a9985f849ad77e78bd0d8a0edf3");
        Context context = databaseConfiguration.b;
        String str = databaseConfiguration.c;
        // A null context is rejected before the open helper factory is called.
        if (context != null) {
            return databaseConfiguration.a.a(new a1.b_2.b_3(context, str, roomOpenHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // com.quadenex.android.database.SearchDatabase
    public LastSearchProductDao searchDao() {
        // Double-checked locking; the volatile field makes the unlocked fast-path read see a fully
        // built DAO.
        if (this.searchDao != null) {
            return this.searchDao;
        }
        synchronized (this) {
            if (this.searchDao == null) {
                this.searchDao = new LastSearchProductDaoImpl(this);
            }
            LastSearchProductDao lastSearchProductDao = this.searchDao;
            return lastSearchProductDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters.
        hashMap.put(LastSearchProductDao.class, Collections.emptyList());
        return hashMap;
    }
}
