/*
 * Failure callback for the payment request. It clears the store's loading flag, passes that same
 * state object back to setState, then forwards the context and the result's message to onError. In
 * the click listener, onError shows the presenter's error.
 */
package app.dana.payment;

import android.content.Context;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentErrorHandler extends Lambda implements Function1 {
    public final DanaPaymentCompositeActions<DanaPaymentStore> actions;
    public final Function2<Context, String, Unit> onError;
    public final Context context;

    @Override
    public Object invoke(Object o) {
        BaseResult result = (BaseResult) o;
        Intrinsics.checkNotNullParameter(result, "it");
        // The flag is changed on the current state object first, and only then is that object
        // handed to setState.
        DanaPaymentCompositeActions.stateOf(this.actions).setLoading(false);
        DanaPaymentCompositeActions<DanaPaymentStore> actions = this.actions;
        actions.setState(DanaPaymentCompositeActions.stateOf(actions));
        Function2<Context, String, Unit> onError = this.onError;
        Context context = this.context;
        String message = result.getMessage();
        // A null message fails here with an exception, before onError is called and after loading
        // has already been cleared.
        Intrinsics.checkNotNullExpressionValue(message, "it.message");
        onError.invoke(context, message);
        return Unit.INSTANCE;
    }

    public PaymentErrorHandler(DanaPaymentCompositeActions<DanaPaymentStore> actions, Function2<? super Context, ? super String, Unit> onError, Context context) {
        super(1);
        this.actions = actions;
        this.onError = (Function2<Context, String, Unit>) onError;
        this.context = context;
    }
}
