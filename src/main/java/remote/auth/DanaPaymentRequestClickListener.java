package remote.auth;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Adapter that receives the payment call's BaseResult and hands it unchanged to the stored
 * handler, returning Unit. A null result throws before the handler is called.
 */
public final class DanaPaymentRequestClickListener extends Lambda implements Function1 {

    public final Function1 callback;

    public DanaPaymentRequestClickListener(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        BaseResult result = (BaseResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }

}
