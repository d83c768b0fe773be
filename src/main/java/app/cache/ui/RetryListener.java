/*
 * Dialog callback that, given a CoachDialog, runs ResetPasswordConfirmationFragment.handleContinue
 * for the captured fragment. The dialog argument is only null-checked.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RetryListener extends Lambda implements Function1 {

    /**
     * The fragment passed to handleContinue on every invoke.
     */
    public final ResetPasswordConfirmationFragment fragment;

    public RetryListener(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        super(1);
        this.fragment = resetPasswordConfirmationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CoachDialog) obj, "it");
        ResetPasswordConfirmationFragment.handleContinue(this.fragment);
        return Unit.INSTANCE;
    }
}
