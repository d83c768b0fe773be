/*
 * A text-change listener that keeps the typed value. Outside a RecyclerView layout pass, it notes
 * the employment-status field's old error resource and replaces the field with a new result
 * holding the value. It then saves the value as the bank account owner in preferences and
 * re-renders only if an error was present before.
 */
package app.details;

import androidx.recyclerview.widget.RecyclerView;

import validation.FieldValidationResult;
import app.ui.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the typed account owner in the form state and in preferences.
 */
public final class FundingValueChangeHandler extends Lambda<Unit> implements Function2<Component, String, Unit> {
    public final RecyclerView $recyclerView;
    public final BankSectionBuilder<RegistrationFormModel> $presenter;

    public FundingValueChangeHandler(RecyclerView recyclerView, BankSectionBuilder<RegistrationFormModel> bankSectionBuilder) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$presenter = bankSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Component view, String value) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // During a layout pass the whole update is skipped, including the preference write.
        if (!this.$recyclerView.isComputingLayout()) {
            BankSelectorPresenter<RegistrationFormModel> actions = this.$presenter.actions;
            // The error is read before the field is replaced. For example, an old errorRes that is
            // non-null leads to one render, while null skips the render for that keystroke.
            Integer errorRes = (Integer) actions.getState().getEmploymentStatus().errorRes;
            // Mask 2 makes the second constructor argument take its default, so the passed null is
            // ignored.
            actions.getState().setEmploymentStatus(new FieldValidationResult(value, (Integer) null, 2));
            actions.userPref.setBankAccountOwner(value);
            if (errorRes != null) {
                actions.render(actions.getState());
            }
        }
        return Unit.INSTANCE;
    }
}
