/*
 * Static helper that chains hash codes one field at a time.
 */
package hashing;

/**
 * One step of a data class's hash chain over a nullable field: adds the value's hash (0 for null)
 * to the running result and multiplies the sum by the given factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int result, int factor) {
        // For example, value hash 5, result 3 and factor 31 give (3 + 5) * 31 = 248; int overflow
        // wraps.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
