/*
 * Retrofit callback that ends an upload attempt. On any HTTP response, and on a transport failure,
 * it first runs onFinished, then reports a success flag to the optional onResult.
 */
package app.tracker.scheduler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback<Object> {
   public final Function0<Unit> onFinished;
   public final Function1<Boolean, Unit> onResult;

   public ResponseCallback(Function0<Unit> onFinished, Function1<? super Boolean, Unit> onResult) {
      this.onFinished = onFinished;
      this.onResult = (Function1<Boolean, Unit>) onResult;
   }

   @Override
   public void onResponse(Call<Object> call, Response<Object> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      this.onFinished.invoke();
      Function1<Boolean, Unit> onResult = this.onResult;
      if (onResult != null) {
         // isSuccessful is true only for status codes 200 to 299, so a 500 response still arrives
         // here but reports false.
         onResult.invoke(response.isSuccessful());
      }

   }

   @Override
   public void onFailure(Call<Object> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      this.onFinished.invoke();
      Function1<Boolean, Unit> onResult = this.onResult;
      if (onResult != null) {
         // Network errors and response conversion failures land here, and they always report
         // false.
         onResult.invoke(Boolean.FALSE);
      }

   }
}
