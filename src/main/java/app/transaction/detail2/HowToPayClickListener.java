/*
 * Click handler for the how-to-pay link. For a "virtual_account" payment it creates a
 * SubscriptionDetailFragment2 screen, presets the transaction id in its VirtualAccountStore, shows
 * it, and finishes the current activity. Any other payment method makes the click do nothing.
 */
package app.transaction.detail2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.mvi.BaseMviFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;

public final class HowToPayClickListener extends Lambda implements Function1 {

    public final TransactionDetailState model;
    public final SubscriptionDetailFragment fragment;

    public HowToPayClickListener(TransactionDetailState transactionDetailState, SubscriptionDetailFragment subscriptionDetailFragment) {
        super(1);
        this.model = transactionDetailState;
        this.fragment = subscriptionDetailFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        if (Intrinsics.areEqual(this.model.getPaymentMethod(), "virtual_account")) {
            Fragment subscriptionDetailFragment = this.fragment;
            // The id handed to the new screen is read from the model's timestamp field.
            long transactionId = this.model.timestamp;
            Context context = subscriptionDetailFragment.requireContext();
            // The id is written into the new screen's presenter state before the screen is wrapped
            // into a component and shown.
            BaseMviFragment<SubscriptionDetailFragment2, VirtualAccountInstructionActions, VirtualAccountStore> virtualAccountInstructionScreen = new SubscriptionDetailFragment2();
            ((VirtualAccountStore) virtualAccountInstructionScreen.getPresenter().state).transactionId = transactionId;
            MessageDisplays.show$default(ComponentFactory.create(context, virtualAccountInstructionScreen), null, 1, null);
            // getActivity may return null, in which case the new screen is still shown but nothing
            // is finished.
            Activity activity = subscriptionDetailFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
