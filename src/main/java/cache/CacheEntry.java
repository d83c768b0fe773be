/*
 * An unchanging pair of a cached response body and whether it has expired, both fixed at
 * construction.
 */
package cache;

/**
 * A response kept in the response cache; an expired one is refreshed from the network.
 */
public final class CacheEntry {
    public final Object body;
    public final boolean expired;

    public CacheEntry(Object body, boolean expired) {
        this.body = body;
        this.expired = expired;
    }
}
