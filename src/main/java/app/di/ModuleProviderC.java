/*
 * Returns a new NotificationClickedInjectorFactory, an inner class bound to the held AppComponent,
 * on every get() call.
 */
package app.di;

import javax.inject.Provider;

public class ModuleProviderC implements Provider<Object> {
    public final AppComponent module;

    public ModuleProviderC(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return this.module.new NotificationClickedInjectorFactory(null);
    }
}
