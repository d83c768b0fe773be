/*
 * Keeps key-value pairs in a doubly linked list in insertion order, appending new pairs at the
 * tail. Lookups walk the list from the head, comparing keys with equals, and getOrPut never moves
 * an existing node. Every iterator handed out is registered as a RemovalListener. remove()
 * notifies all of them before unlinking a node, so an iterator in progress can step past the
 * removed node instead of following its cleared links. toString, hashCode and equals all traverse
 * through iterator().
 */
package cache.lru;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedCache<K, V> implements Iterable<Map.Entry<K, V>> {

    public Node<K, V> head, tail;

    // Iterators that are told when a node is removed.
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Counts linked nodes; appendNode raises it, and remove lowers it only when the key was found.
     */
    public int size;

    public LinkedCache() {
        size = 0;
    }

    /**
     * Does not check for an existing key, so direct calls can store duplicates. Example: on an
     * empty list the node becomes both head and tail and size becomes 1; on the next append the
     * old tail links forward to it.
     */
    public Node<K, V> appendNode(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        size += 1;
        if (this.tail == null) {
            this.head = node;
        } else {
            this.tail.next = node;
            node.prev = this.tail;
        }

        this.tail = node;

        return node;
    }

    /**
     * Returns the stored value on a hit, or appends the default and returns null on a miss, so
     * null means the key was absent unless the stored value is itself null.
     */
    public V getOrPut(K key, V defaultValue) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }

        appendNode(key, defaultValue);
        return null;
    }

    /**
     * Returns the first node whose key equals the argument, or null after passing the tail; stored
     * keys must be non-null because equals is called on them.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = head;
        for (; node != null; node = node.next) {
            if (node.key.equals(key)) {
                break;
            }
        }

        return node;
    }

    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }

        size -= 1;

        // Listeners run while the node still has its prev and next links, which they use to move
        // off it.
        if (!iterators.isEmpty()) {
            Iterator<RemovalListener<K, V>> iterator = iterators.keySet().iterator();
            for (; iterator.hasNext(); ) {
                iterator.next().onNodeRemoved(node);
            }
        }

        Node<K, V> prev = node.prev;
        Node<K, V> next = node.next;

        // Example: removing B from A-B-C sets A.next to C and C.prev to A; removing A instead
        // makes B the head.
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }

        if (node.next != null) {
            node.next.prev = prev;
        } else {
            tail = prev;
        }

        node.next = null;
        node.prev = null;

        return node.value;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Steps by next from the current head to the current tail, and pulls its end back if that
        // tail is removed during iteration.
        DescendingIterator<K, V> iterator = new DescendingIterator<K, V>(head, tail);
        iterators.put(iterator, false);

        return iterator;
    }

    /**
     * Has no fixed end and reads head live, so nodes appended during iteration are still visited.
     */
    public ForwardIterator forwardIterator() {
        ForwardIterator iterator = new ForwardIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        return builder.append("]").toString();
    }

    @Override
    public int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = iterator();
        int result = 0;
        while (iterator.hasNext()) {
            result += iterator.next().hashCode();
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof LinkedCache)) {
            return false;
        }

        LinkedCache<K, V> other = (LinkedCache<K, V>) o;
        // Lists of different size fail without iterating; otherwise entries must match pairwise
        // from the head, with both key and value equal.
        if (size != other.size) {
            return false;
        }

        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = other.iterator();

        while (iterator1.hasNext() && iterator2.hasNext()) {
            Object thisEntry = iterator1.next();
            Object otherEntry = iterator2.next();

            boolean equal = (thisEntry == null ? otherEntry == null : thisEntry.equals(otherEntry));
            if (!equal) {
                return false;
            }
        }

        return !(iterator1.hasNext() || iterator2.hasNext());
    }

    /**
     * Key and value are final and setValue always throws; hashCode and equals call methods on
     * both, so neither may be null when they are used.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;

        public Node<K, V> next, prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }

            Node<K, V> entry = (Node<K, V>) o;
            return key.equals(entry.key) && value.equals(entry.value);
        }

    }

    public interface RemovalListener<K, V> {

        void onNodeRemoved(Node<K, V> node);

    }

    /**
     * Inner class, so it reads the enclosing cache's head live. While started is true the next
     * call returns head; after that, nextNode is the node last returned, and its next link is read
     * on each call.
     */
    public class ForwardIterator implements Iterator, RemovalListener<K, V> {

        public boolean started = true;
        public Node<K, V> nextNode;

        @Override
        public boolean hasNext() {
            if (started) {
                return head != null;
            } else {
                return nextNode != null && nextNode.next != null;
            }
        }

        @Override
        public Object next() {
            Node<K, V> result;
            if (started) {
                started = false;
                result = head;
            } else {
                result = nextNode != null ? nextNode.next : null;
            }

            nextNode = result;
            return result;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            if (node == nextNode) {
                nextNode = nextNode.prev;
                started = nextNode == null;
            }
        }
    }

    /**
     * Walks from start to end inclusive, using step to advance and stepEnd to pull the end back
     * when the end node is removed; next() returns null for the step after end.
     */
    public static abstract class NodeIterator<K, V> implements Iterator, RemovalListener<K, V> {

        public Node<K, V> end, next;

        public NodeIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.next = start;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Object next() {
            Node<K, V> result = next;
            next = (result != end && end != null ? step(result) : null);

            return result;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            if (end == node && node == next) {
                next = end = null;
            }

            if (end == node) {
                end = stepEnd(node);
            }

            if (next == node) {
                next = next != end && end != null ? step(next) : null;
            }
        }

        public abstract Node<K, V> stepEnd(Node<K, V> endNode);

        public abstract Node<K, V> step(Node<K, V> node);
    }

    /**
     * Advances by prev and, when the end node is removed, moves the end to its next node, so it
     * walks from start toward head.
     */
    public static class AscendingIterator<K, V> extends NodeIterator<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> stepEnd(Node<K, V> endNode) {
            return endNode.next;
        }

        @Override
        public Node<K, V> step(Node<K, V> node) {
            return node.prev;
        }

    }

    public static class DescendingIterator<K, V> extends NodeIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> stepEnd(Node<K, V> endNode) {
            return endNode.prev;
        }

        @Override
        public Node<K, V> step(Node<K, V> node) {
            return node.next;
        }

    }
}
