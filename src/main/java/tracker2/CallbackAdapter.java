/*
 * Turns a Retrofit callback into two plain functions that run the same way whatever the outcome of
 * the call.
 */
package tracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackAdapter implements Callback<Object> {

    public final Function0<Unit> failureCallback;
    public final Function0<Unit> successCallback;

    public CallbackAdapter(Function0<Unit> successCallback, Function0<Unit> failureCallback) {
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onFailure(Call<Object> call, Throwable th) {
        // A failure runs the first function, then the second when it is non-null, exactly as
        // onResponse does, and the Throwable is dropped.
        this.successCallback.invoke();
        Function0<Unit> action = this.failureCallback;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Any HTTP response, error codes included, counts as finished here, and the response body
        // is not read.
        this.successCallback.invoke();
        Function0<Unit> action = this.failureCallback;
        if (action != null) {
            action.invoke();
        }
    }
}
