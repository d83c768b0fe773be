/*
 * Sends a payment result to the DanaPaymentRedirect step. It wraps the result and lets
 * runOnFragment run it against the checkout fragment.
 */
package checkout.subscription;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultRedirectAction extends Lambda implements Function1 {

    public final SubscriptionScreenActions screen;

    @Override
    public Object invoke(Object obj) {
        BaseResult baseResult = (BaseResult) obj;
        Intrinsics.checkNotNullParameter(baseResult, "result");
        // The result is handed over without being inspected, so success and failure handling
        // belong to DanaPaymentRedirect.
        this.screen.runOnFragment(new DanaPaymentRedirect(baseResult));
        return Unit.INSTANCE;
    }

    public ResultRedirectAction(SubscriptionScreenActions SubscriptionScreenActions) {
        super(1);
        this.screen = SubscriptionScreenActions;
    }
}
