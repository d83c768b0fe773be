package app.bmoney.api;

import ck.a_2;

/**
 * Provider that returns a new ServiceProductSearcher on every get call.
 */
public final class ProductSearcherProvider implements a_2 {

    @Override
    public Object get() {
        return new ServiceProductSearcher();
    }

    /**
     * Holds the single shared provider instance.
     */
    public static final class InstanceHolder {

        public static final ProductSearcherProvider instance = new ProductSearcherProvider();
    }
}
