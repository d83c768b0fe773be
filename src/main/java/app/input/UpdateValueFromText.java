/*
 * Derives the unformatted value from the edit text: digitsOnly for codes 1 and 5, cleanNumber for
 * 2, 3 and 4, and the raw text for any other code, including 6 and 7. When that value differs from
 * the stored one, it saves the cursor, stores the value, calls onValueChanged and runs
 * VisibilityUpdate. In every case it ends by setting ready back to true.
 */
package app.input;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.PhoneFormatter;
import app.input.TextInputView.State;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Stores the unformatted text of the edit text as the state's value. */
public final class UpdateValueFromText extends Lambda<Unit> implements Function1<State, Unit> {

    private final TextInputView owner;

    public UpdateValueFromText(final TextInputView owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(final State s) {
        AppCompatEditText text = owner.getEditTextView();
        int format = s.format.getValue();
        String cleanValue;
        if (format != 1) {
            if (format == 2 || format == 3 || format == 4) {
                cleanValue = PhoneFormatter.cleanNumber(text);
            } else if (format != 5) {
                cleanValue = text.getText().toString();
            } else {
                cleanValue = PhoneFormatter.digitsOnly(text);
            }
        } else {
            cleanValue = PhoneFormatter.digitsOnly(text);
        }

        // isSameText treats null and empty as equal, so clearing an empty field reports nothing.
        if (!owner.isSameText(cleanValue, s.value)) {
            CharSequence oldValue = s.value;
            Editable textValue = owner.getEditTextView().getText();
            CharSequence compareSource = textValue == null ? null : textValue.toString();

            // This skips text that equals the stored value. For example, a stored "1234 5678"
            // written into the field cleans to "12345678", which differs from the stored value,
            // but the raw text matches it, so no change is reported.
            if (!owner.isSameText(oldValue, compareSource)) {
                // Remember the cursor so the next render can restore it
                if (owner.getEditTextView().isFocused()) {
                    // The saved cursor lets applyState put the selection back there if it lies
                    // within 0 to the text length. A null tag makes applyState move the cursor to
                    // the end instead.
                    owner.getEditTextView().setTag(R.id.inputTextBaseAV_cursor, Integer.valueOf(owner.getEditTextView().getSelectionStart()));
                } else {
                    owner.getEditTextView().setTag(R.id.inputTextBaseAV_cursor, null);
                }

                s.value = cleanValue;

                Function2 onValueChanged = s.onValueChanged;
                if (onValueChanged != null) {
                    onValueChanged.invoke(owner, cleanValue);
                }

                owner.update(new VisibilityUpdate(owner));
            }
        }

        s.ready = true;
        return Unit.INSTANCE;
    }

}
