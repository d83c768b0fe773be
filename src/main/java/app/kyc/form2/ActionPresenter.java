/*
 * Wraps a RadioSelectorResultHandler2 as an ErrorFragment. It passes the handler to the superclass
 * and also keeps it in the public actions field, which the heir-name listener reads.
 */
package app.kyc.form2;

import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionPresenter<S extends KycInvestorState> extends ErrorFragment<S> {
    public final RadioSelectorResultHandler2<S> actions;

    public ActionPresenter(RadioSelectorResultHandler2<S> radioSelectorResultHandler2) {
        super(radioSelectorResultHandler2);
        Intrinsics.checkNotNullParameter(radioSelectorResultHandler2, "actions");
        this.actions = radioSelectorResultHandler2;
    }
}
