/*
 * Handles each edit of the KTP input field. Unless the RecyclerView is computing layout, the new
 * text goes into the registration state of the section's RadioSelectorPresenter and into user
 * preferences, and the state is then published only in some cases. KtpItemBuilder attaches this
 * handler as the field's onTextChanged.
 */
package app.details;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.Component;
import validation.FieldValidationResult;
import com.quadenex.android.R;
import kotlin.Unit;
import java.util.Objects;

public final class AmountTextChangeHandler extends Lambda implements Function2 {
    public final EducationSection<RegistrationFormState> holder;
    public final RecyclerView recyclerView;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        if (!this.recyclerView.isComputingLayout()) {
            RadioSelectorPresenter<RegistrationFormState> radioSelectorPresenter = this.holder.actions;
            Objects.requireNonNull(radioSelectorPresenter);
            Intrinsics.checkNotNullParameter(str, "value");
            // The error id comes from the income field and is captured before setFundingSource2
            // stores the new text, so the publish decision below uses the error that was showing
            // before this edit.
            Integer num = (Integer) radioSelectorPresenter.getState().getIncome().errorResId;
            radioSelectorPresenter.getState().setFundingSource2(new FieldValidationResult(str, null, 2));
            radioSelectorPresenter.userPref.setKtpNumber(str);
            // Re-publish once an "empty field" error is resolved, or when the number is complete
            if (num == null || num.intValue() != R.string.error_empty_text_field || StringsKt.isBlank(str)) {
                // Example: with no empty-field error showing, typing the 16th digit publishes and
                // 15 digits do not; blank text with that error showing can never reach 16
                // characters, so it publishes nothing.
                if (str.length() == 16) {
                    radioSelectorPresenter.publish(radioSelectorPresenter.getState());
                }
            } else {
                radioSelectorPresenter.publish(radioSelectorPresenter.getState());
            }
        }
        return Unit.INSTANCE;
    }

    public AmountTextChangeHandler(RecyclerView recyclerView, EducationSection<RegistrationFormState> educationSection) {
        super(2);
        this.recyclerView = recyclerView;
        this.holder = educationSection;
    }
}
