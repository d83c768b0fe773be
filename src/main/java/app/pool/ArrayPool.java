/*
 * Contract for a pool of reusable arrays, looked up by requested size and array class.
 */
package app.pool;

public interface ArrayPool {
    public void trimToSize(int size);

    public void clear();

    public <T> T get(int size, Class<T> klass);

    public <T> void put(T array);

    public <T> T remove(int size, Class<T> klass);
}
