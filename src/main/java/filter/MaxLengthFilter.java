/*
 * An Android InputFilter that trims typed or pasted text so that an edit can't take the field past
 * maxLength.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A length filter whose limit can be changed after it is made, so that one instance serves each
 * new state of a text field.
 */
public final class MaxLengthFilter implements InputFilter {
    /**
     * The default of Integer.MAX_VALUE means no practical limit; a lower value only affects later
     * edits, not text already in the field.
     */
    public int maxLength = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed: with maxLength 10, a dest of 8 chars and 2
        // of them replaced, keep = 10 - 6 = 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        // Returning null tells the framework to accept the source unchanged.
        if (keep >= end - start) {
            return null;
        }
        keep += start;
        // A surrogate pair is never cut in half.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
