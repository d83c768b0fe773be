/*
 * Reformats the digits typed into an EditText in place, either as dash-separated groups or with
 * the platform's per-country phone formatting. It then moves the cursor by as much as the text
 * grew or shrank. The old cursor and length must be read before setText replaces the text.
 */
package app.imageloader;

import android.telephony.PhoneNumberUtils;
import android.widget.EditText;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PhoneFormatter {
    public static final Locale INDONESIAN_LOCALE = new Locale("in", "id");
    /**
     * The locale that numbers and amounts are grouped by.
     */
    public static final Locale locale = INDONESIAN_LOCALE;

    /**
     * format, under the name the text inputs call.
     */
    public static void formatPhoneNumber(EditText editText, Locale locale, boolean groupEvery5, boolean startEvery3, int defaultsMask) {
        format(editText, locale, groupEvery5, startEvery3, defaultsMask);
    }

    /**
     * The digits of the text, without grouping or other characters.
     */
    public static String cleanNumber(EditText editText) {
        return digitsOnly(editText);
    }


    // Bits of defaultsMask: 1 uses INDONESIAN_LOCALE, 2 and 4 reset the grouping flags to false.
    public static void format(EditText editText, Locale locale, boolean groupEvery5, boolean startEvery3, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            locale = INDONESIAN_LOCALE;
        }

        if ((defaultsMask & 2) != 0) {
            groupEvery5 = false;
        }

        if ((defaultsMask & 4) != 0) {
            startEvery3 = false;
        }

        // Cursor and length are taken before the text is replaced; restoreSelection needs both to
        // place the cursor afterwards.
        int cursorPosition = editText.getSelectionStart();
        int oldLength = editText.getText().length();
        String number = digitsOnly(editText);
        // No digits left, e.g. only spaces or dashes: the field is cleared and the cursor set to
        // 0.
        if (number.length() == 0) {
            editText.setText((CharSequence) null);
            editText.setSelection(0);
        } else {
            String formatted;
            if (groupEvery5) {
                StringBuilder result = new StringBuilder(number);
                // Each inserted dash adds a character, so a step of 5 leaves four digits per later
                // group; e.g. 08123456789 with startEvery3 becomes 081-2345-6789.
                int i = startEvery3 ? 3 : 4;

                for (; i < result.length(); i += 5) {
                    result.insert(i, "-");
                }

                formatted = result.toString();
            } else {
                // locale.getCountry() gives the region code, e.g. ID for INDONESIAN_LOCALE; if
                // formatting yields null, the bare digits are kept.
                String localFormatted = PhoneNumberUtils.formatNumber(number, locale.getCountry());
                formatted = localFormatted != null ? localFormatted : number;
            }

            editText.setText((CharSequence) formatted);
            restoreSelection(editText, cursorPosition, oldLength);
        }

    }

    public static final String stripSpaces(EditText editText) {
        String text = editText.getText().toString();
        String regex = " ";
        String replacement = "";
        Pattern pattern = Pattern.compile(regex);
        text = pattern.matcher((CharSequence) text).replaceAll(replacement);
        return text;
    }

    public static final String digitsOnly(EditText editText) {
        String text = editText.getText().toString();
        // Anything but ASCII 0-9 is dropped, so letters, spaces, dashes and a plus sign are all
        // removed.
        String regex = "[^0-9]";
        String replacement = "";
        Pattern pattern = Pattern.compile(regex);
        text = pattern.matcher((CharSequence) text).replaceAll(replacement);
        return text;
    }

    public static final void restoreSelection(EditText editText, int cursorPosition, int oldLength) {
        // The cursor moves by the length change and is clamped to the text; e.g. cursor 5 with
        // length 10 going to 12 lands at 7.
        int newPosition = cursorPosition + (editText.getText().length() - oldLength);
        if (newPosition > editText.getText().length()) {
            newPosition = editText.getText().length();
        } else if (newPosition < 0) {
            newPosition = 0;
        }
        editText.setSelection(newPosition);
    }


}
