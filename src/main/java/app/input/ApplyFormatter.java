/*
 * Rewrites the edit text of a TextInputView in place to match the state's format code, then
 * restores the cursor from the position and length captured before the rewrite. Codes 1 and 5 keep
 * only digits and insert spaces at group boundaries. Codes 3 and 4 clean the text and format it
 * with the locale's number or currency pattern, with no fraction digits and rounding down. Codes
 * 2, 6 and 7 go to PhoneFormatter.formatPhoneNumber with differing arguments. InputTextWatcher
 * runs this through owner.update while it is detached, so the setText calls here do not trigger it
 * again.
 */
package app.input;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.PhoneFormatter;
import app.input.TextInputView.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;

/** Reformats the edit text according to the state's format. */
public final class ApplyFormatter extends Lambda<Unit> implements Function1<State, Unit> {

    private final TextInputView owner;

    public ApplyFormatter(final TextInputView owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(final State s) {
        // A format value of 0 (FormatType.none) or any unlisted code reaches default and leaves
        // the text untouched.
        switch (s.format.getValue()) {
            case 1: {
                // creditCard: groups of four digits
                AppCompatEditText text = owner.getEditTextView();
                int selectionStart = text.getSelectionStart();
                // The cursor and length are read before setText replaces the text, because
                // restoreSelection needs both from before the rewrite.
                int length = text.getText().length();
                String digits = PhoneFormatter.digitsOnly(text);
                // With no digits left, the field is emptied and the cursor put at 0 rather than
                // running the grouping loop on an empty builder.
                if (digits.length() == 0) {
                    text.setText(null);
                    text.setSelection(0);
                    break;
                }
                StringBuilder builder = new StringBuilder(digits);
                // The step of 5 is four digits plus the space just inserted, so boundaries fall at
                // 4, 9 and 14. For example, "123456789" becomes "1234 56789" and then "1234 5678
                // 9". The loop stops once i reaches the length, so no trailing space is added.
                for (int i = 4; i < builder.length(); i += 5) {
                    if (builder.charAt(i) != ' ') {
                        builder.insert(i, " ");
                    }
                }
                text.setText(builder.toString());
                PhoneFormatter.restoreSelection(text, selectionStart, length);
                break;
            }
            case 2:
                // phoneNumber
                PhoneFormatter.formatPhoneNumber(owner.getEditTextView(), null, false, false, 7);
                break;
            case 3: {
                // number: grouped, without fraction digits
                AppCompatEditText text = owner.getEditTextView();
                Locale locale = PhoneFormatter.locale;
                int selectionStart = text.getSelectionStart();
                int length = text.getText().length();
                String number = PhoneFormatter.cleanNumber(text);
                if (number.length() == 0) {
                    text.setText(null);
                    text.setSelection(0);
                    break;
                }
                try {
                    // Grouping on, no fraction digits and FLOOR rounding turn "1234.9" into
                    // "1,234" in an English locale; the grouping sign depends on the locale.
                    NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
                    numberInstance.setGroupingUsed(true);
                    numberInstance.setMaximumFractionDigits(0);
                    numberInstance.setRoundingMode(RoundingMode.FLOOR);
                    // If parsing fails, number still holds the cleaned string, so the field
                    // receives the cleaned text rather than what was typed.
                    number = numberInstance.format(Double.parseDouble(number));
                } catch (NumberFormatException e) {
                    // not a number: the text is kept unformatted
                }
                text.setText(number);
                PhoneFormatter.restoreSelection(text, selectionStart, length);
                break;
            }
            case 4: {
                // currency, without fraction digits
                AppCompatEditText text = owner.getEditTextView();
                Locale locale = PhoneFormatter.locale;
                int selectionStart = text.getSelectionStart();
                int length = text.getText().length();
                String amount = PhoneFormatter.cleanNumber(text);
                if (amount.length() == 0) {
                    text.setText(null);
                    text.setSelection(0);
                    break;
                }
                try {
                    // Unlike case 3, the locale's currency pattern adds its currency sign, and the
                    // fraction is again floored away.
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
                    currencyInstance.setMaximumFractionDigits(0);
                    currencyInstance.setRoundingMode(RoundingMode.FLOOR);
                    amount = currencyInstance.format(Double.parseDouble(amount));
                } catch (NumberFormatException e) {
                    // not a number: the text is kept unformatted
                }
                text.setText(amount);
                PhoneFormatter.restoreSelection(text, selectionStart, length);
                break;
            }
            case 5: {
                // creditCardAmex: groups of four, six and five digits
                AppCompatEditText text = owner.getEditTextView();
                int selectionStart = text.getSelectionStart();
                int length = text.getText().length();
                String digits = PhoneFormatter.digitsOnly(text);
                if (digits.length() == 0) {
                    text.setText(null);
                    text.setSelection(0);
                    break;
                }
                StringBuilder builder = new StringBuilder(digits);
                // position is an absolute index in the growing builder, and it moves past each
                // inserted space. For example, "123456789012345" gets a space at 4 and then at 11,
                // giving "1234 567890 12345". The third boundary, 17, equals the length, so the
                // loop stops.
                int position = 0;
                Iterator iterator = DpUtils.listOf(new Integer[]{4, 6, 5}).iterator();
                while (iterator.hasNext()) {
                    position = ((Number) iterator.next()).intValue() + position;
                    // A boundary at or past the end ends the grouping, so no trailing space
                    // appears after the last group.
                    if (position >= builder.length()) {
                        break;
                    }
                    if (builder.charAt(position) != ' ') {
                        builder.insert(position, " ");
                        position++;
                    }
                }
                text.setText(builder.toString());
                PhoneFormatter.restoreSelection(text, selectionStart, length);
                break;
            }
            case 6:
                // The FormatType constants use values 0 to 5, so codes 6 and 7 come only from
                // another InputFormat implementation.
                PhoneFormatter.formatPhoneNumber(owner.getEditTextView(), null, true, false, 5);
                break;
            case 7:
                PhoneFormatter.formatPhoneNumber(owner.getEditTextView(), null, true, true, 1);
                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }

}
