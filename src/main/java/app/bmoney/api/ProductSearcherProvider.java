/*
 * Supplies a new ServiceProductSearcher on each get call. InstanceHolder keeps one shared
 * provider.
 */
package app.bmoney.api;

import javax.inject.Provider;

public final class ProductSearcherProvider implements Provider {

    @Override
    public Object get() {
        return new ServiceProductSearcher();
    }

    public static final class InstanceHolder {

        public static final ProductSearcherProvider instance = new ProductSearcherProvider();
    }
}
