/*
 * Declares lookup, insert, update and age-based delete operations for stored cache rows.
 */
package app.cache;

public interface ApiCacheDao {

    ApiCacheData findById(String id);

    void insert(ApiCacheData cache);

    void update(ApiCacheData cache);

    ApiCacheData findLatest();

    void deleteOlderThan(long lastAccessed);
}
