/*
 * Injection provider whose get returns a new, empty NeoMapperRegistry on every call;
 * InstanceHolder keeps a single shared provider.
 */
package app.bmoney.neo;

public final class NeoMapperRegistryProvider implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final NeoMapperRegistryProvider INSTANCE = new NeoMapperRegistryProvider();

    }

    @Override
    public Object get() {
        return new NeoMapperRegistry();
    }
}
