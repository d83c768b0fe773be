/*
 * Holds three public fields, and nothing here keeps them consistent with one another.
 */
package load;

/**
 * The state of something that loads: whether it is loading, and its data or its error.
 */
public abstract class Load<T, E> {
    public boolean isLoading;
    public T data;
    public E error;
}
