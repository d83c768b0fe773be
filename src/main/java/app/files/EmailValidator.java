/*
 * Null is invalid; matches() needs the whole text to be an address, so surrounding spaces fail.
 */
package app.files;

import android.util.Patterns;

/**
 * Tells whether a form's text is an email address.
 */
public final class EmailValidator {
    private EmailValidator() {
    }

    public static boolean isValid(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
