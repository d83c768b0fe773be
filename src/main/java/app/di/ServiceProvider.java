/*
 * Serves eight dependencies from one class, chosen by id. Ids 0 and 1 give a BmoneyClientService
 * built two different ways, 2 gives a BmoneyXBukareksaService, 3 the EventTracker instance, 4 the
 * DanaPref instance, 5 a NotificationService, 6 the search DAO, and any other id the timely DAO.
 * The component is only null-checked and never read otherwise. Every result is checked for null
 * with the @Provides message. Both DAOs come from Room databases that are created lazily under a
 * lock and kept in static fields.
 */
package app.di;

import com.quadenex.android.database.SearchDatabase;
import com.quadenex.android.database.TimelyDatabase;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.quadenex.android.lib.tungku.service.BmoneyXBukareksaService;
import com.quadenex.android.lib.tungku.service.NotificationService;

import aggregate.Api4Client;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.storage.cache.LastSearchProductDao;
import app.storage.cache.TimelyObjectDao;

import dana.DanaPref;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import app.tracker.EventTracker;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider implements Provider {
    // Selects which dependency get() provides.
    public final int id;
    public final AppComponent2 module;

    /**
     * Every branch stores the same component, so the id alone decides what get() returns; any id
     * outside 0 to 6 yields the timely DAO.
     */
    public ServiceProvider(AppComponent2 appComponent, int id) {
        this.id = id;
        switch (id) {
            case 1:
                this.module = appComponent;
                return;
            case 2:
                this.module = appComponent;
                return;
            case 3:
                this.module = appComponent;
                return;
            case 4:
                this.module = appComponent;
                return;
            case 5:
                this.module = appComponent;
                return;
            case 6:
                this.module = appComponent;
                return;
            case 7:
                this.module = appComponent;
                return;
            default:
                this.module = appComponent;
                return;
        }
    }

    /**
     * The component is only null-checked; Api4Client builds the service from the interface's
     * Kotlin class.
     */
    public static BmoneyClientService provideClientService(AppComponent2 appComponent) {
        Objects.requireNonNull(appComponent);
        BmoneyClientService service = (BmoneyClientService) Api4Client.Companion.createService(Reflection.getOrCreateKotlinClass(BmoneyClientService.class));
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public static BmoneyClientService provideClientServiceRemote(AppComponent2 appComponent) {
        Objects.requireNonNull(appComponent);
        // Unlike provideClientService, this builds the client through createRequestConfig(false,
        // false, null) and then create, rather than through createService.
        BmoneyClientService service = (BmoneyClientService) Api4Client.Companion.createRequestConfig(false, false, null)
                .create(Reflection.getOrCreateKotlinClass(BmoneyClientService.class));
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public static EventTracker provideEventTracker(AppComponent2 appComponent) {
        Objects.requireNonNull(appComponent);
        // Only the companion object is checked; getInstance supplies the shared tracker.
        Objects.requireNonNull(EventTracker.Companion);
        EventTracker value = EventTracker.Companion.getInstance();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static LastSearchProductDao provideSearchDao(AppComponent2 appComponent) {
        Objects.requireNonNull(appComponent);
        SearchDatabase database;
        // The check and the build both run inside the lock, so concurrent callers cannot build two
        // databases, and all of them share SearchDatabase.INSTANCE afterwards.
        synchronized (SearchDatabase.LOCK) {
            database = SearchDatabase.INSTANCE;
            if (database == null) {
                // PreferencesHolder.configurator is needed here only for the context, and only on
                // first use.
                PreferencesConfig configurator = PreferencesHolder.configurator;
                if (configurator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                RoomDatabase.Builder builder = Room.databaseBuilder(configurator.getContext(), SearchDatabase.class, "product_database");
                // When the stored schema version has no migration path, Room drops and recreates
                // the tables, so cached rows are lost and the open does not fail.
                builder.fallbackToDestructiveMigration();
                database = (SearchDatabase) builder.build();
                SearchDatabase.INSTANCE = database;
            }
        }
        // The DAO is fetched outside the lock, from the shared database.
        LastSearchProductDao dao = database.searchDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    /**
     * Same lazy, locked pattern as provideSearchDao, for the timely database file.
     */
    public static TimelyObjectDao provideTimelyDao(AppComponent2 appComponent) {
        Objects.requireNonNull(appComponent);
        TimelyDatabase database;
        synchronized (TimelyDatabase.LOCK) {
            database = TimelyDatabase.INSTANCE;
            if (database == null) {
                PreferencesConfig configurator = PreferencesHolder.configurator;
                if (configurator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                RoomDatabase.Builder builder = Room.databaseBuilder(configurator.getContext(), TimelyDatabase.class, "timely_database");
                builder.fallbackToDestructiveMigration();
                database = (TimelyDatabase) builder.build();
                TimelyDatabase.INSTANCE = database;
            }
        }
        TimelyObjectDao dao = database.timelyDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public BmoneyClientService createClientService() {
        // Id 0 uses the default service factory; every other id, in practice 1, uses the remote
        // request configuration.
        switch (id) {
            case 0:
                return provideClientService(this.module);
            default:
                return provideClientServiceRemote(this.module);
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return createClientService();
            case 1:
                return createClientService();
            case 2:
                {
                    Objects.requireNonNull(this.module);
                    // Built the same way as the id-0 client service, through createService with
                    // the Kotlin class.
                    BmoneyXBukareksaService service = (BmoneyXBukareksaService) Api4Client.Companion.createService(Reflection.getOrCreateKotlinClass(BmoneyXBukareksaService.class));
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return service;
                }
            case 3:
                return provideEventTracker(this.module);
            case 4:
                {
                    Objects.requireNonNull(this.module);
                    // DanaPref comes from its own singleton accessor; the component plays no part.
                    DanaPref danaPref = DanaPref.Companion.getInstance();
                    Objects.requireNonNull(danaPref, "Cannot return null from a non-@Nullable @Provides method");
                    return danaPref;
                }
            case 5:
                {
                    Objects.requireNonNull(this.module);
                    // This path passes the Java class to getService, not a KClass to
                    // createService.
                    NotificationService service = Api4Client.Companion.getService(NotificationService.class);
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return service;
                }
            case 6:
                return provideSearchDao(this.module);
            // Any id not matched above, including 7, returns the timely DAO.
            default:
                return provideTimelyDao(this.module);
        }
    }
}
