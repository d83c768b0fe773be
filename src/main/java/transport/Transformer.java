/*
 * Converts a payload of type T into a U, such as bytes.
 */
package transport;

public interface Transformer<T, U> {
    U transform(T payload);
}
