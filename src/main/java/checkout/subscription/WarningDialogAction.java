package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogSpec;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Builds a confirmation dialog from the validator's current state and shows it on the given
 * activity.
 */
public final class WarningDialogAction extends Lambda implements Function1 {

    public final SubscriptionFragment<SubscriptionValidatorState> viewModelFactory;
    public final SubscriptionValidatorCompositeActions<SubscriptionValidatorState> stateFactory;

    @Override
    public Object invoke(Object obj) {
        FragmentActivity fragmentActivity = (FragmentActivity) obj;
        Intrinsics.checkNotNullParameter(fragmentActivity, "it");
        SubscriptionFragment<SubscriptionValidatorState> fragment = this.viewModelFactory;
        SubscriptionValidatorState state = SubscriptionValidatorCompositeActions.currentState(this.stateFactory);
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fa");
        Intrinsics.checkNotNullParameter(state, "state");
        // Builds a confirmation dialog from the current validator state and shows it
        ConfirmationDialogPatch patchBuilder = new ConfirmationDialogPatch(fragmentActivity, fragment, state);
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter(patchBuilder, "patchBuilder");
        // The patch is applied to a new ConfirmConfig before the type is set to CONFIRMATION. The
        // type is set last, so the patch cannot change it.
        CoachDialog.Config config = new CoachDialog.ConfirmConfig();
        patchBuilder.invoke(config);
        DialogSpec.Type type = DialogSpec.Type.CONFIRMATION;
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        config.type = type;
        new CoachDialog(fragmentActivity, config, null).alertDialog.show();
        return Unit.INSTANCE;
    }

    public WarningDialogAction(SubscriptionFragment<SubscriptionValidatorState> subscriptionFragment, SubscriptionValidatorCompositeActions<SubscriptionValidatorState> subscriptionValidatorCompositeActions) {
        super(1);
        this.viewModelFactory = subscriptionFragment;
        this.stateFactory = subscriptionValidatorCompositeActions;
    }
}
