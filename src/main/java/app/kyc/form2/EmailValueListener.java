/*
 * Text-change callback for the email field. Outside a RecyclerView layout pass, it replaces the
 * state's email with the typed value and saves it as the KYC email preference. It re-validates the
 * state only if the email field had an error before the edit.
 */
package app.kyc.form2;

import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import app.ui.Component;
import validation.FieldValidationResult;

public final class EmailValueListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecyclerView recyclerView;
    public final ActionPresenter<KycInvestorState> holder;

    @Override
    public Object invoke(Object o, Object emailValue) {

        Component component = (Component) o;
        String emailString = (String) emailValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailString, "value");
        if (!recyclerView.isComputingLayout()) {
            RadioSelectorResultHandler2<KycInvestorState> emailActionHolder =
                    holder.actions;

            Objects.requireNonNull(emailActionHolder);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailString, "value");
            // The prior error is captured before setEmail replaces the field result; the
            // conditional gives the same value a direct cast would.
            Integer errorRes = emailActionHolder.getState()
                    .getEmail().errorRes == null ? null : (Integer) emailActionHolder.getState().getEmail().errorRes;

            emailActionHolder.getState().setEmail(new FieldValidationResult(emailString,
                    null, 2));
            emailActionHolder.userPref.setEmailKyc(emailString);
            // A field without an error is not validated on each keystroke; while an error is set,
            // every edit re-runs validation.
            if (errorRes != null) {
                emailActionHolder.validate(emailActionHolder.getState());
            }
        }
        return Unit.INSTANCE;
    }

    public EmailValueListener(RecyclerView recyclerView,
                              ActionPresenter<KycInvestorState> actionPresenter) {
        super(2);
        this.recyclerView = recyclerView;
        this.holder = actionPresenter;
    }
}
