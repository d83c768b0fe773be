/*
 * Routes each BaseResult to exactly one of two handlers, chosen by its isSuccess flag, and returns
 * whatever that handler returns.
 */
package retry;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result handler of OtpHelper.executeWithRetry: a success goes to onSuccess, anything else to
 * the OTP step (OtpRetryAction).
 */
public final class OtpRetryCallback<T> implements Function1<BaseResult<T>, Unit> {
    private final Function1<? super BaseResult<T>, Unit> onSuccess;
    private final Function1<? super BaseResult<T>, Unit> onError;

    public OtpRetryCallback(Function1<? super BaseResult<T>, Unit> onSuccess, Function1<? super BaseResult<T>, Unit> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Unit invoke(BaseResult<T> result) {
        // Any result with isSuccess false takes the onError path, whatever its error. Neither
        // handler is called twice, and an exception from a handler is not caught here.
        return result.isSuccess() ? onSuccess.invoke(result) : onError.invoke(result);
    }
}
