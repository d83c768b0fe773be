/*
 * Turns a failed payment result into an error message on the checkout screen. It wraps the result
 * in ErrorStateAction and hands it to runOnFragment, so the message is shown against the fragment
 * instead of from the actions object.
 */
package checkout.subscription;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorResultAction extends Lambda implements Function1 {

    public final SubscriptionScreenActions screen;

    @Override
    public Object invoke(Object obj) {
        BaseResult baseResult = (BaseResult) obj;
        Intrinsics.checkNotNullParameter(baseResult, "errorResult");
        // The result object is passed through as is; ErrorStateAction reads its error message when
        // it runs.
        this.screen.runOnFragment(new ErrorStateAction(baseResult));
        return Unit.INSTANCE;
    }

    public ErrorResultAction(SubscriptionScreenActions SubscriptionScreenActions) {
        super(1);
        this.screen = SubscriptionScreenActions;
    }
}
