/*
 * Fragment callback that asks a ResetPasswordConfirmationFragment to show its success dialog.
 * LinkFailureHandler passes INSTANCE to runOnFragment after it clears loading, so the dialog
 * appears on that path.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CloseLambda extends Lambda implements Function1 {

    public static final CloseLambda INSTANCE = new CloseLambda();

    @Override
    public Object invoke(Object obj) {
        ResetPasswordConfirmationFragment resetPasswordConfirmationFragment = (ResetPasswordConfirmationFragment) obj;
        Intrinsics.checkNotNullParameter(resetPasswordConfirmationFragment, "it");
        resetPasswordConfirmationFragment.showSuccessDialog();
        return Unit.INSTANCE;
    }

    public CloseLambda() {
        super(1);
    }
}
