/*
 * Builds preference wrappers and one remote data source, and the id picks which. Ids 0 and 1 give
 * a UserPreferences over the SharedPreferences of an AppsTokenStore or a UserTokenStore from the
 * injected provider; id 2 wraps a NeoMapper in a NeoRemoteDataSource. Both preference helpers
 * first reuse SharedPreferences cached weakly on the store. Otherwise they ask
 * PreferencesHolder.configurator, fall back to a NonBlockingPreferences around the context's own
 * file, and cache the result. On a cache miss, configurator must already be set, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.di;

import android.content.SharedPreferences;

import analytics.AppsTokenStore;
import analytics.UserPreferences;
import analytics.UserTokenStore;

import com.rensavan.android.lib.neo.lib.model.NeoMapper;

import app.gson.NonBlockingPreferences;
import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import remote.RemoteModule;

import neoremote.NeoRemoteDataSource;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider implements Provider {
    // Selects which dependency get() provides.
    public final int id;
    /**
     * Holds an AppComponent2 for ids 0 and 1 and a RemoteModule for id 2; get() casts it to match.
     */
    public final Object module;
    /**
     * Declared for AppsTokenStore, but for id 1 it yields a UserTokenStore and for id 2 a
     * NeoMapper; the casts through Object where it is used bypass the generic type.
     */
    public final Provider<AppsTokenStore> provider;

    /**
     * Both branches store the same values. Only ids 0 and 1 suit this constructor, since get()
     * treats any other id as the RemoteModule case.
     */
    public PreferencesProvider(AppComponent2 module, Provider provider, int id) {
        this.id = id;
        if (id != 1) {
            this.module = module;
            this.provider = provider;
            return;
        }
        this.module = module;
        this.provider = provider;
    }

    public static UserPreferences providePreferences(AppComponent2 appComponent, AppsTokenStore appsTokenStore) {
        Objects.requireNonNull(appComponent);
        Intrinsics.checkNotNullParameter(appsTokenStore, "appsPref");
        Object companion = UserPreferences.Companion;
        WeakReference<SharedPreferences> reference = appsTokenStore.preferencesRef;
        SharedPreferences preferences;
        // The reference is null before the first lookup, and its target may have been collected
        // since; either case rebuilds the preferences.
        if (reference == null) {
            preferences = null;
        } else {
            preferences = reference.get();
        }
        if (preferences == null) {
            String name = appsTokenStore.name;
            Intrinsics.checkNotNullParameter(name, "name");
            PreferencesConfig configurator = PreferencesHolder.configurator;
            if (configurator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                // Unreachable, because the call above always throws; it lets the compiler treat
                // this branch as ending here.
                throw null;
            }
            // Mode 0 is Context.MODE_PRIVATE.
            preferences = configurator.getSharedPreferences(name, 0);
            // A null from the configurator falls back to the context's own file of the same name,
            // wrapped in NonBlockingPreferences.
            if (preferences == null) {
                Object preferencesCompanion = NonBlockingPreferences.Companion;
                PreferencesConfig fallbackConfigurator = PreferencesHolder.configurator;
                if (fallbackConfigurator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                SharedPreferences sharedPreferences = fallbackConfigurator.getContext().getSharedPreferences(name, 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(name, mode)");
                preferences = new NonBlockingPreferences(name, sharedPreferences);
            }
            // The instance is held weakly, so later calls reuse it only while something else keeps
            // it alive.
            appsTokenStore.preferencesRef = new WeakReference<>(preferences);
        }
        return new UserPreferences(preferences);
    }

    /**
     * Same lookup as providePreferences, with the cache and the file name taken from a
     * UserTokenStore.
     */
    public static UserPreferences provideUserPreferences(AppComponent2 appComponent, UserTokenStore userTokenStore) {
        Objects.requireNonNull(appComponent);
        Intrinsics.checkNotNullParameter(userTokenStore, "userPref");
        Object companion = UserPreferences.Companion;
        WeakReference<SharedPreferences> reference = userTokenStore.preferencesRef;
        SharedPreferences preferences;
        if (reference == null) {
            preferences = null;
        } else {
            preferences = reference.get();
        }
        if (preferences == null) {
            String name = userTokenStore.name;
            Intrinsics.checkNotNullParameter(name, "name");
            PreferencesConfig configurator = PreferencesHolder.configurator;
            if (configurator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                throw null;
            }
            preferences = configurator.getSharedPreferences(name, 0);
            if (preferences == null) {
                Object preferencesCompanion = NonBlockingPreferences.Companion;
                PreferencesConfig fallbackConfigurator = PreferencesHolder.configurator;
                if (fallbackConfigurator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                SharedPreferences sharedPreferences = fallbackConfigurator.getContext().getSharedPreferences(name, 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(name, mode)");
                preferences = new NonBlockingPreferences(name, sharedPreferences);
            }
            userTokenStore.preferencesRef = new WeakReference<>(preferences);
        }
        return new UserPreferences(preferences);
    }

    /**
     * Id 0 reads the app store; any other id, in practice 1, reads the user store from the same
     * provider.
     */
    public UserPreferences createPreferences() {
        switch (id) {
            case 0:
                return providePreferences((AppComponent2) module, provider.get());
            default:
                return provideUserPreferences((AppComponent2) module, (UserTokenStore) (Object) provider.get());
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return createPreferences();
            case 1:
                return createPreferences();
            default:
                {
                    // Every id other than 0 and 1 lands here. The RemoteModule is only
                    // null-checked, and the mapper is the sole input to the data source.
                    RemoteModule remoteModule = (RemoteModule) this.module;
                    NeoMapper mapper = (NeoMapper) (Object) provider.get();
                    Objects.requireNonNull(remoteModule);
                    Intrinsics.checkNotNullParameter(mapper, "mapper");
                    return new NeoRemoteDataSource(mapper);
                }
        }
    }

    public PreferencesProvider(RemoteModule module, Provider provider) {
        this.id = 2;
        this.module = module;
        this.provider = provider;
    }
}
