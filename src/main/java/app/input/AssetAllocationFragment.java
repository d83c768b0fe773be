/*
 * A one-argument update lambda run against a TextInputView.State that keeps the component's edit
 * text in line with a given typeface. The typeface's string form is stored in state.name, and the
 * restyle runs only when that string differs from the stored one. The restyle reapplies the
 * state's formatter through TypographyApplier, forces Typeface.MONOSPACE when the name matches it,
 * and resets the text and hint colours from the component.
 */
package app.input;

import android.graphics.Typeface;
import android.widget.EditText;

import app.component.TypographyApplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the typeface in the state of a {@link TextInputView} and restyles its edit text when it changes.
 */
public final class AssetAllocationFragment extends Lambda implements Function1 {
    public final Typeface typeface;
    public final TextInputView component;

    public AssetAllocationFragment(Typeface typeface, TextInputView component) {
        super(1);
        this.typeface = typeface;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj) {
        TextInputView.State state = (TextInputView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        String toString = this.typeface.toString();
        // Comparing string forms makes repeated calls with the same typeface no-ops, so the edit
        // text is restyled only on a real change.
        if (!Intrinsics.areEqual(toString, state.name)) {
            state.name = toString;
            EditText editTextView = this.component.getEditTextView();
            TypographyApplier.applyTypography(editTextView, state.formatter);
            // This check runs after applyTypography, so the monospace face is the last one set on
            // the edit text.
            if (Intrinsics.areEqual(state.name, Typeface.MONOSPACE.toString())) {
                editTextView.setTypeface(Typeface.MONOSPACE);
            }
            editTextView.setTextColor(this.component.hintColors);
            editTextView.setHintTextColor(this.component.hintColor);
        }
        return Unit.INSTANCE;
    }
}
