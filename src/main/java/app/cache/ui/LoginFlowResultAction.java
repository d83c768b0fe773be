/*
 * Fragment callback that toasts the error message of a UserLoginFlow result on a
 * ResetPasswordPhoneFragment. OtpResultHandler uses it for failures other than error code 10201.
 */
package app.cache.ui;

import base.BaseFragment;
import kotlin.jvm.internal.Lambda;
import com.quadenex.android.lib.tungku.data.UserLoginFlow;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginFlowResultAction extends Lambda implements Function1 {

    public final BaseResult<BaseResponse<UserLoginFlow>> result;

    public LoginFlowResultAction(BaseResult<BaseResponse<UserLoginFlow>> baseResult) {
        super(1);
        this.result = baseResult;
    }

    @Override
    public Object invoke(Object obj) {
        BaseFragment baseFragment = (ResetPasswordPhoneFragment) obj;
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        // getErrorMessage is read when the callback runs on the fragment, so the toast shows
        // whatever the stored result holds at that time.
        baseFragment.showToast(this.result.getErrorMessage());
        return Unit.INSTANCE;
    }
}
