/*
 * Returns a new AppsTokenStore on each get(); Holder.INSTANCE is the one shared provider.
 */
package analytics;

public final class AppsTokenStoreProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new AppsTokenStore();
    }

    public static final class Holder {
        public static final AppsTokenStoreProvider INSTANCE = new AppsTokenStoreProvider();
    }
}
