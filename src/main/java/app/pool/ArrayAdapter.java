package app.pool;

/**
 * Creates and measures arrays of one type for an array pool.
 * @param <T> The type of the array.
 */
public interface ArrayAdapter<T> {
    public int getLength(T array);

    public T newArray(int length);

    public String getName();

    /**
     * Bytes per element: 1 for byte[], 4 for int[].
     */
    public int getElementSize();
}
