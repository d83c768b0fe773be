/*
 * Reports the Unicode directionality of a text's first code point, with checks for the two
 * right-to-left classes.
 */
package bidi;

/** The writing direction of a text, from its first character. */
public final class BidiUtils {
    private BidiUtils() {
    }

    public static int getDirection(String text) {
        // Null or empty text gives DIRECTIONALITY_UNDEFINED. Otherwise only the first code point
        // counts, so a text that starts with a digit gets DIRECTIONALITY_EUROPEAN_NUMBER even if
        // Arabic words follow it.
        return text == null || text.isEmpty() ? Character.DIRECTIONALITY_UNDEFINED : Character.getDirectionality(text.codePointAt(0));
    }

    public static boolean isRightToLeft(int direction) {
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT;
    }

    /**
     * Arabic letters fall in this class, not in DIRECTIONALITY_RIGHT_TO_LEFT, so isRightToLeft
     * alone is false for them.
     */
    public static boolean isRightToLeftArabic(int direction) {
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
