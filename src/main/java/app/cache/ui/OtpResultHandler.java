/*
 * Handles the result of the phone step's request for ResetPasswordPhonePresenter. It clears
 * loading and re-renders, then branches on the result. On success it opens the confirmation
 * screen, on error code 10201 it turns on the captcha with a full render, and otherwise it toasts
 * the error.
 */
package app.cache.ui;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.jvm.internal.Lambda;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OtpResultHandler extends Lambda implements Function1 {

    public final ResetPasswordPhonePresenter presenter;

    public OtpResultHandler(ResetPasswordPhonePresenter resetPasswordPhonePresenter) {
        super(1);
        this.presenter = resetPasswordPhonePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        BaseResult baseResult = (BaseResult) obj;
        Intrinsics.checkNotNullParameter(baseResult, "result");
        MviActions mviActions = this.presenter;
        ((PhoneFormState) mviActions.state).loading = false;
        MviActions mviActions2 = this.presenter;
        mviActions2.setState(mviActions2.state);
        if (baseResult.isSuccess()) {
            ResetPasswordPhonePresenter phonePresenter = this.presenter;
            phonePresenter.runOnFragment(new PhoneOtpRequestAction(phonePresenter));
        } else if (baseResult.getErrorCode() == 10201) {
            ((PhoneFormState) this.presenter.state).showCaptcha = true;
            ResetPasswordPhonePresenter phonePresenter2 = this.presenter;
            phonePresenter2.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(phonePresenter2.state, phonePresenter2));
        } else {
            this.presenter.runOnFragment(new LoginFlowResultAction(baseResult));
        }
        return Unit.INSTANCE;
    }
}
