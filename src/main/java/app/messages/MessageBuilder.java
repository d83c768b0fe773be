/*
 * Joins the parts by plain concatenation: build("Code ", 404, ".") gives "Code 404.", and a null
 * part becomes "null".
 */
package app.messages;

/**
 * Builds an error message from its parts, as Kotlin's string templates compile.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String before, int value, String after) {
        return before + value + after;
    }
}
