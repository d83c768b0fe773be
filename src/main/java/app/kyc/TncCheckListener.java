/*
 * Handles a change of the general terms checkbox. It gets the fragment's presenter, stores the new
 * checked value as tncAccepted on the presenter's KycFormState, and passes that same object back
 * through setState.
 */
package app.kyc;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.mvi.base.ActionsPresenter;

public final class TncCheckListener extends Lambda implements Function2 {
    public final KycInvestorFragment state;

    public TncCheckListener(KycInvestorFragment kycInvestorFragment) {
        super(2);
        this.state = kycInvestorFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        // A null second argument makes this unboxing throw NullPointerException.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // Only the View is null-checked; it is not used after this line.
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        ActionsPresenter presenter = (BeneficialActions) this.state.getPresenter();
        // Throws ClassCastException if the presenter's state is not a KycFormState.
        Object obj3 = presenter.state;
        ((KycFormState) obj3).tncAccepted = booleanValue;
        // The state was changed in place, so setState receives the same instance it already held.
        presenter.setState(obj3);
        return Unit.INSTANCE;
    }
}
