/*
 * Static check of a phone text against one precompiled pattern, after spaces and hyphens are
 * stripped.
 */
package files;

import java.util.regex.Pattern;

/**
 * Tells whether a text is an Indonesian mobile number: 08, 628 or +628, then 7 to 11 digits.
 */
public final class PhoneFormatChecker {
    private static final Pattern MOBILE = Pattern.compile("^(\\+62|62|0)8[1-9][0-9]{6,10}$");

    private PhoneFormatChecker() {
    }

    public static boolean isValid(CharSequence phone) {
        // Null gives false. For example "0812-3456-789" becomes "08123456789": prefix 0, then 8,
        // then 1, then eight more digits, so it matches.
        return phone != null && MOBILE.matcher(phone.toString().replaceAll("[\\s-]", "")).matches();
    }
}
