/*
 * Joins head, separator and tail in that order with string concatenation, so a null part comes out
 * as the text "null".
 */
package app.useragent;

/**
 * Ends a user-agent text: the part built so far, a separator and the last part.
 */
public final class UserAgentFormatter {
    private UserAgentFormatter() {
    }

    public static String format(CharSequence head, String separator, String tail) {
        return head + separator + tail;
    }
}
