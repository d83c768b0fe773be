/*
 * Shows a confirmation dialog on a FragmentActivity. It reads the current state from the validator
 * actions, lets ConfirmationDialogBinder fill a new ConfirmConfig from the checkout actions and
 * that state, forces the dialog type to CONFIRMATION, and shows a CoachDialog built from the
 * config.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ConfirmationDialog;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class WarningDialogAction extends Lambda implements Function1 {

    public final CheckoutActions<CheckoutState> viewModelFactory;
    public final SubscriptionValidatorCompositeActions<CheckoutState> stateFactory;

    @Override
    public Object invoke(Object obj) {
        FragmentActivity fragmentActivity = (FragmentActivity) obj;
        Intrinsics.checkNotNullParameter(fragmentActivity, "it");
        CheckoutActions<CheckoutState> fragment = this.viewModelFactory;
        // The state is read at invoke time, not at construction, so the dialog reflects the
        // validator's latest state.
        CheckoutState state = SubscriptionValidatorCompositeActions.access$currentState(this.stateFactory);
        // A null checkout actions object fails here, before any dialog is built.
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fa");
        Intrinsics.checkNotNullParameter(state, "state");
        // Builds a confirmation dialog from the current validator state and shows it
        ConfirmationDialogBinder patchBuilder = new ConfirmationDialogBinder(fragmentActivity, fragment, state);
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter(patchBuilder, "patchBuilder");
        CoachDialog.DialogConfig config = new CoachDialog.ConfirmConfig();
        // The binder fills the config first.
        patchBuilder.invoke(config);
        ConfirmationDialog.ConfirmationType type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        // The type is set after the binder runs, so CONFIRMATION wins over any type the binder may
        // have set.
        config.type = type;
        // A new CoachDialog is created and shown on every invoke; nothing is reused between calls.
        new CoachDialog(fragmentActivity, config, null).dialog.show();
        return Unit.INSTANCE;
    }

    public WarningDialogAction(CheckoutActions<CheckoutState> subscriptionFragment, SubscriptionValidatorCompositeActions<CheckoutState> subscriptionValidatorCompositeActions) {
        super(1);
        this.viewModelFactory = subscriptionFragment;
        this.stateFactory = subscriptionValidatorCompositeActions;
    }
}
