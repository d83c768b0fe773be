/*
 * Stores values in a bucket per key, with the keys on a circular doubly linked list around a
 * sentinel so removeLast drains the least recently requested key first. A hash map finds each
 * key's entry, and the list order records use.
 */
package app.pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that keeps several values per key and holds its keys in a linked order:
 * get moves a key to the front, put adds new keys at the back and removeLast
 * takes values from the back.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * head holds no key; an empty list is head linked to itself, head.next is the most recently
     * requested key and head.prev the least.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<K, LinkedEntry<K, V>>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            // An equal key is already stored and the entry keeps that one, so the caller's key is
            // evicted.
            key.evict();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<V>();
        }

        entry.values.add(value);
    }

    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            // A get for an unknown key still creates an empty entry at the front, which removeLast
            // later clears.
            keyToEntry.put(key, entry);
        } else {
            key.evict();
        }

        makeHead(entry);
        return entry.pop();
    }

    public V removeLast() {
        // Walks from the back; empty entries met on the way are unlinked, dropped from the map and
        // their keys evicted. With A at the front holding 2 values and B empty at the back, B is
        // removed and one of A's values returned.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            V value = last.pop();
            if (value != null) {
                return value;
            }
            removeEntry(last);
            keyToEntry.remove(last.key);
            last.key.evict();
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
            hadAtLeastOneItem = true;
            result.append('{').append(current.key).append(':')
                    .append(current.values != null ? current.values.size() : 0).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", " after the last entry.
            result.delete(result.length() - 2, result.length());
        }
        return result.append(" )").toString();
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        // On a new entry that still links to itself, removeEntry changes nothing, so makeHead and
        // makeTail serve linked and unlinked entries alike.
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        updateEntry(entry);
    }

    private void makeTail(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        updateEntry(entry);
    }

    private void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    private void updateEntry(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public static class LinkedEntry<K, V> {
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;
        public final K key;
        public List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }

        // Removes and returns the last value, or null when there is none.
        public V pop() {
            List<V> values = this.values;
            int size = values != null ? values.size() : 0;

            V result = null;
            if (size > 0) {
                // Removing the last element avoids shifting the ArrayList.
                result = this.values.remove(size - 1);
            }
            return result;
        }
    }
}
