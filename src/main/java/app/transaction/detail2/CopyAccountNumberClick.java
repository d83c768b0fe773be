/*
 * A click handler that passes the captured VirtualAccountData's numberAccount to the fragment's
 * copyToClipboard. The clicked View is only checked for null.
 */
package app.transaction.detail2;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CopyAccountNumberClick extends Lambda implements Function1 {
    public final SubscriptionDetailFragment2 fragment;
    public final VirtualAccountData state;

    public CopyAccountNumberClick(SubscriptionDetailFragment2 subscriptionDetailFragment2, VirtualAccountData virtualAccountData) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
        this.state = virtualAccountData;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The number is read from the captured object at click time, not at construction.
        this.fragment.copyToClipboard(this.state.numberAccount);
        return Unit.INSTANCE;
    }
}
