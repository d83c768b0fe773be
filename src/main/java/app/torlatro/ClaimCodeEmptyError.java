/*
 * Screen action that shows the claim-code-must-be-filled string as an error snackbar;
 * ClaimButtonClick dispatches it when the code is blank.
 */
package app.torlatro;

import android.content.Context;

import base.BaseFragment;
import app.feedback.SnackbarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimCodeEmptyError extends Lambda implements Function1 {
    /**
     * Used only to resolve the message string; it comes from the clicked view.
     */
    public final Context context;

    @Override
    public Object invoke(Object o) {
        // The argument is the fragment handed over by the view model's dispatch.
        BaseFragment screen = (TorlaTroFragment) o;
        screen.showMessage(context.getString(com.quadenex.android.R.string.claim_bonus_code_must_filled), SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }

    public ClaimCodeEmptyError(Context context) {
        super(1);
        this.context = context;
    }
}
