/*
 * Sets the subscription amount to a fixed value when a preset item view is clicked.
 */
package checkout.subscription;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction extends Lambda implements Function1 {
    public final CheckoutScreen fragment;
    public final long itemId;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((SubscriptionScreenActions) this.fragment.getPresenter()).setAmount(this.itemId);
        return Unit.INSTANCE;
    }

    public ItemSelectAction(CheckoutScreen CheckoutScreen, long j) {
        super(1);
        this.fragment = CheckoutScreen;
        this.itemId = j;
    }
}
