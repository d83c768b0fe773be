/*
 * Fragment callback that shows a failed result's error message as a toast on a
 * ResetPasswordConfirmationFragment. ErrorResultHandler creates one for each error result and
 * hands it to the presenter's runOnFragment.
 */
package app.cache.ui;

import base.BaseFragment;
import kotlin.jvm.internal.Lambda;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorResultAction extends Lambda implements Function1 {

    public final BaseResult<BaseResponse<?>> result;

    public ErrorResultAction(BaseResult<BaseResponse<?>> baseResult) {
        super(1);
        this.result = baseResult;
    }

    @Override
    public Object invoke(Object obj) {
        BaseFragment baseFragment = (ResetPasswordConfirmationFragment) obj;
        Intrinsics.checkNotNullParameter(baseFragment, "it");
        // The message is read when the callback runs, not when the action is created.
        baseFragment.showToast(this.result.getErrorMessage());
        return Unit.INSTANCE;
    }
}
