/*
 * Click handler that reports the fund's product to the screen's actions. It casts the screen
 * provider's actions to SubscriptionValidatorCompositeActions and calls onProductSelected with
 * info.product.
 */
package app.product;

import android.view.View;

import checkout.subscription.SubscriptionValidatorCompositeActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenActionClick extends Lambda implements Function1 {
    public final ProductFragment fragment;
    public final FundItem info;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The cast throws ClassCastException if the screen provider holds actions of another type.
        SubscriptionValidatorCompositeActions subscriptionValidatorCompositeActions = (SubscriptionValidatorCompositeActions) fragment.getScreenProvider().actions;
        subscriptionValidatorCompositeActions.onProductSelected(info.product);
        return Unit.INSTANCE;
    }

    public ScreenActionClick(ProductFragment productFragment, FundItem fundItem) {
        super(1);
        this.fragment = productFragment;
        this.info = fundItem;
    }
}
