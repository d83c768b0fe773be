/*
 * Shows a registration error on the document form fragment as a snackbar in the ERROR style.
 * RegisterInvestorTask creates it with the error text taken from a failed result.
 */
package kyc;

import kotlin.Unit;
import app.feedback.SnackbarView;
import base.BaseFragment;

/* compiled from: KYCDocumentFormScreen.kt */
public final class RegisterInvestorError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $message;

    public RegisterInvestorError(String str) {
        super(1);
        this.$message = str;
    }

    @Override
    public Object invoke(Object o) {
        // The cast requires a KycDocumentFormFragment.
        BaseFragment kycDocumentFormFragment = (KycDocumentFormFragment) o;
        kycDocumentFormFragment.showMessage(this.$message, SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
