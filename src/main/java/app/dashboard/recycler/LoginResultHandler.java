/*
 * Handles a login result in three branches. A success passes the response's access token to
 * presenter.onAccessToken. An unauthorized result clears loading, then either opens the OTP flow
 * when the API error code is 10101, or sets isLoading and requests a full render. Any other
 * failure clears loading and shows the result's error message on the fragment through
 * ShowLoginError.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.mvi.MviActions;
import app.otp.OtpArguments;
import analytics.UserPreferences;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.ErrorApiException;
import com.rensavan.android.lib.api4.response.OAuthResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import remote.auth.LoginRequest;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final app.dashboard.recycler.LoginPresenter presenter;

    public LoginResultHandler(app.dashboard.recycler.LoginPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        BaseResult it = (BaseResult) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            String accessToken = ((OAuthResponse)it.response).accessToken;
            // A null token throws here, so onAccessToken never receives null.
            Intrinsics.checkNotNullExpressionValue(accessToken, "it.response.accessToken");
            this.presenter.onAccessToken(accessToken);
        }
         else if (it.isUnauthorized()) {
            LoginPresenter.setLoading(this.presenter, false);
            Exception error = it.error;
            boolean needsOtp = false;
            // The OTP path also needs the error to be an ErrorApiException; any other error type
            // takes the render branch.
            if (it.isUnauthorized() && error instanceof ErrorApiException) {
                if (((ErrorApiException)error).getError().getCode() == 10101) {
                    needsOtp = true;
                }
            }
            if (needsOtp) {
                UserPreferences appsPref = this.presenter.appsPref;
                if (appsPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appsPref");
                    throw null;
                }
                // The stored OTP key for the phone is overwritten before the OTP screen opens.
                appsPref.setOtpKeyForPhone("");
                MviActions mviPresenter = this.presenter;
                LoginFormState formState = (LoginFormState)mviPresenter.state;
                // The OTP arguments carry a LoginRequest rebuilt from the phone and password still
                // held in the form state, so the OTP step gets the credentials the user entered.
                OtpArguments otpArgs = new OtpArguments(new LoginRequest(formState.phone, formState.password), false, null, false, null, null, null, null, 254);
                mviPresenter.runOnFragment(new ShowLoginDialog(otpArgs));
            }
 else {
                MviActions mviPresenter = this.presenter;
                LoginFormState formState = (LoginFormState)mviPresenter.state;
                // isLoading is set on the stored state, which is then assigned back and rendered
                // in full through a StateUpdater built for it.
                formState.isLoading = true;
                mviPresenter.state = formState;
                mviPresenter.render(MviActions.RenderMode.fullRender, MviActions.StateUpdater(formState, mviPresenter));
            }
        }
 else {
            LoginPresenter.setLoading(this.presenter, false);
            // runOnFragment hands the fragment to ShowLoginError, which shows the message as a
            // snackbar.
            this.presenter.runOnFragment(new ShowLoginError(it));
        }
        return Unit.INSTANCE;
    }
}
