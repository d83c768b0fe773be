/*
 * Every public method returns the same result as concat: the first part's string form followed by
 * the second's. For example, join("a", 1) gives "a1".
 */
package app.util;

/**
 * Joins two parts into one string, as keys, paths and labels are built; a null part reads "null".
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    public static String concat(Object first, Object second) {
        // String.valueOf and concatenation both turn null into "null". For example, concat(42,
        // "x") gives "42x" and concat(null, null) gives "nullnull".
        return String.valueOf(first) + second;
    }

    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    public static String create(Object first, Object second) {
        return concat(first, second);
    }

    public static String forKey(Object first, Object second) {
        return concat(first, second);
    }

    public static String keyFor(Object first, Object second) {
        return concat(first, second);
    }

    public static String cacheKey(Object first, Object second) {
        return concat(first, second);
    }

    public static String appendSuffix(Object first, Object second) {
        return concat(first, second);
    }
}
