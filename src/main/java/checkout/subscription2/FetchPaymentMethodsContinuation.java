/*
 * Suspension frame for the sheet's payment-method fetch. It keeps the locals and the resume point
 * across a suspension. When resumed, it re-enters loadPaymentMethods with itself as the
 * continuation.
 */
package checkout.subscription2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.quadenex.android.feature.checkout.subscription.modal.SubscriptionPaymentMethodListSheet$Actions", f = "SubscriptionPaymentMethodListSheet.kt", l = {151}, m = "fetchAvailablePaymentMethods")
public final class FetchPaymentMethodsContinuation extends ContinuationImpl {
    // data and extraData carry values that must survive the suspension. label records which
    // suspension point to continue from.
    public Object data;
    public Object extraData;
    public int label;
    public Object result;
    public final /* synthetic */ SubscriptionPaymentMethodListSheet this$0;

    public FetchPaymentMethodsContinuation(SubscriptionPaymentMethodListSheet subscriptionPaymentMethodListSheet,
            Continuation<? super FetchPaymentMethodsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = subscriptionPaymentMethodListSheet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so loadPaymentMethods reuses this
        // frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionPaymentMethodListSheet.loadPaymentMethods(this.this$0, this);
    }
}
