/*
 * A text-change listener that stores a typed value as the bank branch. Outside a RecyclerView
 * layout pass, it replaces the form model's funding-source field with the value, saves the value
 * as the bank branch in preferences, and re-renders only when the field had an error before.
 */
package app.details;

import androidx.recyclerview.widget.RecyclerView;

import validation.FieldValidationResult;
import app.ui.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryValueChangeHandler extends Lambda<Unit> implements Function2<Component, String, Unit> {
    public final RecyclerView $recyclerView;
    public final BankSectionBuilder<RegistrationFormModel> $presenter;

    public SecondaryValueChangeHandler(RecyclerView recyclerView, BankSectionBuilder<RegistrationFormModel> bankSectionBuilder) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$presenter = bankSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Component view, String value) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // While layout is being computed, nothing is stored, neither in the state nor in
        // preferences.
        if (!this.$recyclerView.isComputingLayout()) {
            BankSelectorPresenter<RegistrationFormModel> actions = this.$presenter.actions;
            // The error is read before the replace. A field that showed an error gets one render
            // reflecting the new value, while a field without an error is not re-rendered on each
            // keystroke.
            Integer errorRes = (Integer) actions.getState().getFundingSource().errorRes;
            actions.getState().setFundingSource(new FieldValidationResult(value, (Integer) null, 2));
            actions.userPref.setBankBranch(value);
            if (errorRes != null) {
                actions.render(actions.getState());
            }
        }
        return Unit.INSTANCE;
    }
}
