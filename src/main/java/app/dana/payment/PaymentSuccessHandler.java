/*
 * Success callback for the payment request. It takes the data of the result's response, requires
 * it to be non-null, and passes it with the stored context to onSuccess. In the click listener,
 * onSuccess opens the cashier page.
 */
package app.dana.payment;

import android.content.Context;

import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.data.MakingPaymentWithDanaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentSuccessHandler extends Lambda implements Function1 {
    public final Function2<Context, MakingPaymentWithDanaData, Unit> onSuccess;
    public final Context context;

    @Override
    public Object invoke(Object o) {
        BaseResult result = (BaseResult) o;
        Intrinsics.checkNotNullParameter(result, "it");
        Function2<Context, MakingPaymentWithDanaData, Unit> onSuccess = this.onSuccess;
        Context context = this.context;
        // The response is cast to BaseResponse and its data is passed on as a plain Object; the
        // cashier-page reference then casts it to MakingPaymentWithDanaData, so any other data
        // type fails there.
        Object data = ((BaseResponse) result.response).data;
        Intrinsics.checkNotNullExpressionValue(data, "it.response.data");
        ((Function2) onSuccess).invoke(context, data);
        return Unit.INSTANCE;
    }

    public PaymentSuccessHandler(Function2<? super Context, ? super MakingPaymentWithDanaData, Unit> onSuccess, Context context) {
        super(1);
        // Unchecked narrowing of the wildcard function type; invoke passes only a Context and the
        // response data.
        this.onSuccess = (Function2<Context, MakingPaymentWithDanaData, Unit>) onSuccess;
        this.context = context;
    }
}
