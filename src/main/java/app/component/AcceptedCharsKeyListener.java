/*
 * Dialer key listener that accepts the characters of the string given to its constructor, or the
 * dialer's usual characters when that string is null or empty.
 */
package app.component;

import android.text.method.DialerKeyListener;

public final class AcceptedCharsKeyListener extends DialerKeyListener {
    public static AcceptedCharsKeyListener cachedInstance;
    public static int cachedCharsHash = -1;
    public final char[] acceptedChars;

    public AcceptedCharsKeyListener(String acceptedChars) {
        char[] chars = acceptedChars == null ? null : acceptedChars.toCharArray();
        this.acceptedChars = chars == null ? new char[0] : chars;
    }

    @Override
    public char[] getAcceptedChars() {
        char[] acceptedChars = this.acceptedChars;
        // An empty array becomes null here so it falls through to the inherited set instead of
        // accepting nothing.
        acceptedChars = acceptedChars.length != 0 ? acceptedChars : null;
        return acceptedChars == null ? super.getAcceptedChars() : acceptedChars;
    }
}
