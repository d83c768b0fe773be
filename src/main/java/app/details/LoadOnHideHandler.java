/*
 * A focus-change listener for a bank field. When focus is lost, it launches
 * CheckBranchBankLengthJob on the presenter's coroutine scope with an empty context and default
 * start; gaining focus does nothing.
 */
package app.details;

import app.ui.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class LoadOnHideHandler extends Lambda<Unit> implements Function2<Component, Boolean, Unit> {
    public final BankSectionBuilder<RegistrationFormModel> $presenter;

    public LoadOnHideHandler(BankSectionBuilder<RegistrationFormModel> bankSectionBuilder) {
        super(2);
        this.$presenter = bankSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Component component, Boolean bool) {
        // Unboxes the Boolean and forwards it to the primitive overload; a null Boolean would
        // throw NullPointerException here.
        invoke(component, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Component view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        if (!hasFocus) {
            BankSelectorPresenter<RegistrationFormModel> actions = this.$presenter.actions;
            // Every loss of focus launches a new job; this handler does not cancel earlier ones.
            BuildersKt.launch(actions, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckBranchBankLengthJob(actions, null));
        }
    }
}
