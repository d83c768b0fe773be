package storage;

import store.StoreFacade;

/**
 * Stand-in for the secure store library's static entry point (the library is not served): the
 * facade that init sets; before it, nothing is stored and nothing is found.
 */
public final class SecureStore {
    public static StoreFacade facade;

    private SecureStore() {
    }

    /**
     * Hawk itself throws IllegalStateException from put and get until built.
     */
    public static <T> boolean put(String key, T value) {
        StoreFacade current = facade;
        return current != null && current.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        StoreFacade current = facade;
        return current == null ? null : (T) current.get(key);
    }
}
