/*
 * Fragment callback that shows the success dialog on a ResetPasswordConfirmationFragment.
 * LinkAccountPresenter runs INSTANCE when the SMS verification launched with request code 10
 * returns result code 35.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultLambda extends Lambda implements Function1 {

    public static final ResultLambda INSTANCE = new ResultLambda();

    @Override
    public Object invoke(Object obj) {
        ResetPasswordConfirmationFragment resetPasswordConfirmationFragment = (ResetPasswordConfirmationFragment) obj;
        Intrinsics.checkNotNullParameter(resetPasswordConfirmationFragment, "it");
        resetPasswordConfirmationFragment.showSuccessDialog();
        return Unit.INSTANCE;
    }

    public ResultLambda() {
        super(1);
    }
}
