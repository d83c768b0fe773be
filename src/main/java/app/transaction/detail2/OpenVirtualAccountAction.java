/*
 * No-argument action that opens the subscription checkout screen. It creates a CheckoutScreen,
 * seeds its presenter with the transaction id and source, wraps it as a component for the
 * fragment's context and shows it. CtaClickListener runs it when the CTA has no URL.
 */
package app.transaction.detail2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.mvi.BaseMviFragment;
import checkout.subscription.CheckoutScreen;
import checkout.subscription.SubscriptionScreenActions;
import checkout.subscription.SubscriptionState;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;

public final class OpenVirtualAccountAction extends Lambda implements Action {
    public final SubscriptionDetailFragment fragment;
    public final String source;
    public final long transactionId;

    public OpenVirtualAccountAction(SubscriptionDetailFragment subscriptionDetailFragment, long transactionId, String source) {
        // Arity 0 matches the argument-less invoke below.
        super(0);
        this.fragment = subscriptionDetailFragment;
        this.transactionId = transactionId;
        this.source = source;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        long transactionId = this.transactionId;
        String source = this.source;
        // requireContext throws IllegalStateException while the fragment is detached, so the
        // action must run while it is attached.
        Context context = fragment.requireContext();
        BaseMviFragment<CheckoutScreen, SubscriptionScreenActions, SubscriptionState> checkoutScreen = new CheckoutScreen();
        // The id is passed as a decimal string with the source; the trigger and the amount keep
        // their defaults (empty, 0).
        checkoutScreen.getPresenter().setSubscriptionArgs(String.valueOf(transactionId), source, "", 0L);
        // show$default with mask 1 leaves its first argument, passed as null, to the default.
        MessageDisplays.show$default(ComponentFactory.create(context, checkoutScreen), null, 1, null);
        return Unit.INSTANCE;
    }
}
