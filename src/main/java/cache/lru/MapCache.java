/*
 * Adds a HashMap from key to node, so getOrPut, findNode, contains and the inherited remove find
 * keys without walking the list.
 */
package cache.lru;

import java.util.HashMap;

public class MapCache<K, V> extends LinkedCache<K, V> {
    public HashMap<K, Node<K, V>> entries = new HashMap<>();

    @Override
    public V getOrPut(K key, V defaultValue) {
        Node<K, V> value = entries.get(key);
        if (value != null) {
            return value.value;
        }

        // Only this path adds nodes to entries; a node added by calling appendNode directly stays
        // out of the index, and findNode and remove will not see it.
        value = appendNode(key, defaultValue);
        entries.put(key, value);

        return null;
    }

    @Override
    public Node<K, V> findNode(K key) {
        return entries.get(key);
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public V remove(K key) {
        V value = super.remove(key);

        entries.remove(key);

        return value;
    }
}
