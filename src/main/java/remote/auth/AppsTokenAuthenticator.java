/*
 * OtpHelper whose OTP key is stored in UserPreferences. getToken and setToken read and write the
 * key kept for the phone, and needsRefresh compares that key with the stored phone number.
 * executeWithRetry starts the request once and hands follow-up handling to an OtpRetryAction that
 * holds this helper, both result handlers, the extra two-argument handler and the request itself.
 */
package remote.auth;

import analytics.UserPreferences;

import app.otp.MetaInfo;
import app.otp.OtpTypeArguments;
import request.OtpRequest;

import com.rensavan.android.lib.api4.response.BaseResult;

import app.otp.OtpHelper;
import retry.OtpRetryAction;
import retry.OtpRetryCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AppsTokenAuthenticator implements OtpHelper {

    public final UserPreferences appsToken;

    public AppsTokenAuthenticator(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "appsToken");
        this.appsToken = userPreferences;
    }

    @Override
    public boolean shouldRetry(int i) {
        // Only these two result codes count as retryable; any other code, including 0, returns
        // false.
        return i == 10101 || i == 10121;
    }

    @Override
    public <T> void executeWithRetry(OtpRequest otpRequest, Function1<? super BaseResult<T>, Unit> function1, Function1<? super BaseResult<T>, Unit> function12, Function2<? super MetaInfo, ? super BaseResult<T>, Unit> function2) {
        // The first attempt is sent with arguments built from nulls, false and the mask 15.
        // function1 goes to both the OtpRetryCallback and the OtpRetryAction.
        OtpTypeArguments otpTypeArguments = new OtpTypeArguments(null, null, false, null, null, 15);
        otpRequest.execute(otpTypeArguments, new OtpRetryCallback(function1, new OtpRetryAction(this, function12, function2, otpRequest, function1)));
    }

    @Override
    public String getToken() {
        return this.appsToken.getOtpKeyForPhone();
    }

    @Override
    public void setToken(String otpKey) {
        this.appsToken.setOtpKeyForPhone(otpKey);
    }

    @Override
    public boolean needsRefresh() {
        // True only when no key is stored but a phone number is, e.g. key "" and phone "x". A
        // stored key or an empty phone gives false.
        return this.appsToken.getOtpKeyForPhone().length() == 0 && this.appsToken.getPhoneNumber().length() > 0;
    }

}
