/*
 * Presenter that passes its composite actions to the ErrorFragment base and keeps them, so the
 * click listener can reach their executor and state.
 */
package app.dana.payment;

import app.ui2.ErrorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DanaPaymentPresenter<S extends DanaPaymentStore> extends ErrorFragment<S> {
    public final DanaPaymentCompositeActions<S> actions;

    public DanaPaymentPresenter(DanaPaymentCompositeActions<S> actions) {
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }
}
