/*
 * Injection provider whose get builds a new BmoneyNeoMapper on every call; InstanceHolder keeps
 * one shared provider instance.
 */
package app.bmoney.neo;

public final class BmoneyNeoMapperProvider implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final BmoneyNeoMapperProvider INSTANCE = new BmoneyNeoMapperProvider();

    }

    @Override
    public Object get() {
        return new BmoneyNeoMapper();
    }
}
