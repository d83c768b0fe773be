/*
 * Singleton that opens the Room cache database once, during class initialization, and hands it out
 * to the cache coroutines. Initialization reads the application context from
 * PreferencesHolder.configurator, which must already be set; otherwise the static block throws and
 * the class fails to initialize.
 */
package app.cache;

import android.content.Context;

import com.rensavan.android.lib.api4.cache.ApiCacheDatabase;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class CacheDatabaseManager {

    public static final CacheDatabaseManager INSTANCE;
    public static ApiCacheDatabase database;

    static {
        CacheDatabaseManager manager = new CacheDatabaseManager();
        INSTANCE = manager;
        PreferencesConfig config = PreferencesHolder.configurator;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        Context context = config.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        RoomDatabase.Builder<ApiCacheDatabase> builder = Room.databaseBuilder(context, ApiCacheDatabase.class, "api-cache-db");
        // A schema version change without a migration drops and recreates the tables, which
        // discards the cached rows.
        builder.fallbackToDestructiveMigration();
        // This lets the DAO's main-thread assertion pass.
        builder.allowMainThreadQueries();
        ApiCacheDatabase db = builder.build();
        Intrinsics.checkNotNullParameter(db, "<set-?>");
        database = db;
    }

    public final ApiCacheDatabase getDatabase() {
        ApiCacheDatabase result = database;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

}
