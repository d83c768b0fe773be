/*
 * Varargs helpers that append each part's String.valueOf text to a builder in order. For example,
 * start("a", 1, null) gives "a1null", and appendAll returns the builder it was given.
 */
package app.text;

/**
 * String building of the compiled Kotlin code: the parts are appended in order; a null part gives
 * "null". Both return the builder so that callers can append more.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(Object... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
