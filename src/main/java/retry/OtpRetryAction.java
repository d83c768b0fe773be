/*
 * Sorts failed results into OTP-needed and plain failures. The result becomes MetaInfo through
 * toMetaInfo, and helper.shouldRetry judges its code; only when that passes is the description
 * stored in the helper and onOtpNeeded called.
 */
package retry;

import com.rensavan.android.lib.api4.response.BaseResult;

import app.otp.MetaInfo;
import app.otp.OtpHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import request.OtpRequest;

/**
 * A failed result of OtpHelper.executeWithRetry: when the server's code asks for an OTP
 * (helper.shouldRetry), the helper keeps its otp_key and onOtpNeeded gets the OTP step's info (the
 * key as description); otherwise onFailure gets the result. The OTP screen sends the request again
 * itself, with the kept key.
 */
public final class OtpRetryAction<T> implements Function1<BaseResult<T>, Unit> {
    private final OtpHelper helper;
    private final Function1<? super BaseResult<T>, Unit> onFailure;
    private final Function2<? super MetaInfo, ? super BaseResult<T>, Unit> onOtpNeeded;

    public OtpRetryAction(OtpHelper helper, Function1<? super BaseResult<T>, Unit> onFailure,
            Function2<? super MetaInfo, ? super BaseResult<T>, Unit> onOtpNeeded, OtpRequest request,
            Function1<? super BaseResult<T>, Unit> onSuccess) {
        this.helper = helper;
        this.onFailure = onFailure;
        this.onOtpNeeded = onOtpNeeded;
    }

    @Override
    public Unit invoke(BaseResult<T> result) {
        // resend is false, so the result is always read as a first attempt.
        MetaInfo meta = OtpRequest.DefaultImpls.toMetaInfo(result, false);
        // Successes and non-API errors carry code 0, so whether they reach onFailure depends on
        // what shouldRetry returns for 0.
        if (!helper.shouldRetry(meta.code)) return onFailure.invoke(result);
        // Stored before onOtpNeeded runs, so the OTP screen finds it when it sends the request
        // again.
        helper.setToken(meta.description);
        return onOtpNeeded.invoke(meta, result);
    }
}
