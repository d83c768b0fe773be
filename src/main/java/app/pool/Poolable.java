/*
 * Key type for GroupedLinkedMap, which calls evict when it drops or duplicates a key.
 */
package app.pool;

public interface Poolable {
    public void evict();
}
