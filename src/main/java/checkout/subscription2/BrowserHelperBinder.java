/*
 * Connects an activity callback to a suspended coroutine. When called with a FragmentActivity, it
 * builds a DanaBindingH5Repository from that activity and the headers of the sheet's browser
 * launcher. It then resumes the captured continuation with the repository. If the continuation is
 * no longer active, the repository is not delivered and a crash report is filed instead, so a
 * repeated callback never resumes twice.
 */
package checkout.subscription2;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;
import app.browser.launch.BrowserLauncher;
import app.bmoney.api.DanaBindingH5Repository;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;

public final class BrowserHelperBinder extends Lambda implements Function1 {
    public final /* synthetic */ SubscriptionPaymentMethodListSheet $actions;
    public final /* synthetic */ CancellableContinuation<DanaBindingH5Repository> $continuation;

    public BrowserHelperBinder(SubscriptionPaymentMethodListSheet subscriptionPaymentMethodListSheet,
          CancellableContinuation<? super DanaBindingH5Repository> cancellableContinuation) {
        super(1);
        $actions = subscriptionPaymentMethodListSheet;
        $continuation = (CancellableContinuation<DanaBindingH5Repository>) cancellableContinuation;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentActivity fragmentActivity = (FragmentActivity) obj;
        Intrinsics.checkNotNullParameter(fragmentActivity, "it");
        BrowserLauncher browserHelper = $actions.settings;
        // settings is a late-initialised property; reading it before it is assigned throws here
        // instead of building headers from null.
        if (browserHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserHelper");
            throw null;
        }
        DanaBindingH5Repository danaBindingH5Repository = new DanaBindingH5Repository(fragmentActivity,
              browserHelper.buildHeaders(), null, null, 12);
        CancellableContinuation<DanaBindingH5Repository> continuation = this.$continuation;
        // Resuming a continuation that was cancelled or already resumed would throw, so the active
        // check comes first.
        if (continuation.isActive()) {
            continuation.resume(danaBindingH5Repository, null);
        } else {
            // The repository is not a Result.Failure, so the report message carries the built
            // repository's text and is tagged "already_resumed".
            CrashHandlingKt.report("coroutines continuation already resumed, value = "
                  + String.valueOf((Object) danaBindingH5Repository instanceof Result.Failure
                        ? null : danaBindingH5Repository), "already_resumed");
        }
        return Unit.INSTANCE;
    }
}
