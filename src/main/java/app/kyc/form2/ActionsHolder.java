/*
 * Wraps an AddressSelectionViewModel, handing it to the ErrorFragment superclass and keeping it in
 * the public actions field after rejecting a null argument.
 */
package app.kyc.form2;

import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsHolder<S extends KycInvestorState2> extends ErrorFragment<S> {
    public final AddressSelectionViewModel<S> actions;

    public ActionsHolder(AddressSelectionViewModel<S> addressSelectionViewModel) {
        super(addressSelectionViewModel);
        Intrinsics.checkNotNullParameter(addressSelectionViewModel, "actions");
        this.actions = addressSelectionViewModel;
    }
}
