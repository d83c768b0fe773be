/*
 * Supplies one of two dependencies from a RemoteModule, chosen by which constructor was used. The
 * one-argument constructor sets id 0, and get() then returns a new Router; the constructor taking
 * an AppComponentMarker sets id 1, and get() then returns the module's DanaPaymentsService,
 * rejecting null.
 */
package app.di;

import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService;

import remote.RemoteModule;

import lookup.Router;

import java.util.Objects;

import javax.inject.Provider;

public final class DanaPaymentsProvider implements Provider {
    // Selects which dependency get() provides.
    public final int id;
    public final Object module;

    public DanaPaymentsProvider(RemoteModule remoteModule) {
        this.id = 0;
        this.module = remoteModule;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    // The module is only null-checked here; the Router is built without it.
                    Objects.requireNonNull((RemoteModule) module);
                    return new Router();
                }
            default:
                {
                    DanaPaymentsService service = ((RemoteModule) module).provideDanaPaymentsService();
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return service;
                }
        }
    }

    /**
     * The marker is not stored; it only selects this overload and so the id.
     */
    public DanaPaymentsProvider(RemoteModule remoteModule, AppComponentMarker marker) {
        this.id = 1;
        this.module = remoteModule;
    }
}
