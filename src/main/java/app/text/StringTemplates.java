/*
 * Joins its parts in order through one StringBuilder; for example, concat("x", 500, null) gives
 * "x500null".
 */
package app.text;

/**
 * String templates of the compiled Kotlin code: the parts joined with no separator; a null part
 * gives "null".
 */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
