/*
 * Caps a field's total length at maxLength, which starts at Integer.MAX_VALUE so nothing is cut
 * until it is set.
 */
package app.component;

import app.text.ranges.StringSearch;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter to restrict the number of characters and care about multi char symbols.
 */
public final class MaxLengthInputFilter implements InputFilter {
    public int maxLength = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        // keep is the text left after the edit: dest's length minus the range being replaced.
        int keep = (dest == null ? 0 : dest.length()) - (destEnd - destStart);
        int allowedLength = maxLength - keep;
        if (allowedLength <= 0) {
            // No room is left, so the whole insert is dropped.
            return "";
        }
        // With maxLength 10, dest length 8 and nothing replaced, allowedLength is 2, so a 5-char
        // insert from start 0 becomes [0, 2), or [0, 1) when char 1 is a high surrogate.
        if (allowedLength < (end - start)) {
            int adjustedEnd = allowedLength + start;
            int lastIndex = adjustedEnd - 1;
            Character lastCharacter = source != null && lastIndex >= 0 && lastIndex <= StringSearch.getLastIndex(source)
                    ? source.charAt(lastIndex) : null;
            // Do not cut a surrogate pair in half.
            if (lastCharacter != null && Character.isHighSurrogate(lastCharacter)) {
                adjustedEnd--;
                if (adjustedEnd == start) {
                    return "";
                }
            }
            return source == null ? null : source.subSequence(start, adjustedEnd);
        } else {
            // Returning null tells the framework to accept the source unchanged.
            return null;
        }
    }
}
