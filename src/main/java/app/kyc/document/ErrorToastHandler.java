/*
 * Shows one fixed message on the KYC investor fragment as an error-styled snackbar;
 * KycInvestorResultAction creates one for each failed result that carries a message and runs it
 * through runOnFragment.
 */
package app.kyc.document;

import base.BaseFragment;
import kotlin.jvm.internal.Lambda;
import app.feedback.SnackbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorToastHandler extends Lambda implements Function1 {
    public final String message;

    public ErrorToastHandler(String str) {
        super(1);
        this.message = str;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a KycInvestorFragment, so any other type fails at the cast before
        // the null check runs.
        BaseFragment it = (KycInvestorFragment) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        it.showMessage(this.message, SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
