/*
 * Dialog callback that, given a DialogBase, runs ResetPasswordConfirmationFragment.handleContinue
 * for the captured fragment. The dialog itself is only null-checked.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.dialog.DialogBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RetryAction extends Lambda implements Function1 {

    /**
     * The fragment whose continue step runs; fixed at construction.
     */
    public final ResetPasswordConfirmationFragment fragment;

    public RetryAction(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        super(1);
        this.fragment = resetPasswordConfirmationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DialogBase) obj, "it");
        ResetPasswordConfirmationFragment.handleContinue(this.fragment);
        return Unit.INSTANCE;
    }
}
