/*
 * Returns a new UserTokenStore on each get(); Holder.INSTANCE is the one shared provider.
 */
package analytics;

public final class UserTokenStoreProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new UserTokenStore();
    }

    public static final class Holder {
        public static final UserTokenStoreProvider INSTANCE = new UserTokenStoreProvider();
    }
}
