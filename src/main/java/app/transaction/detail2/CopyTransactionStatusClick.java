/*
 * A click handler that opens a new SubscriptionDetailFragment for the captured virtual account. It
 * sets up the new fragment's presenter with the account's amount and a fixed string, wraps the
 * fragment with ComponentFactory.create and shows it through MessageDisplays.show$default.
 * BindCopyButtonRow installs it as the copy button's action.
 */
package app.transaction.detail2;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mvi.BaseMviFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CopyTransactionStatusClick extends Lambda implements Function1 {
    public final SubscriptionDetailFragment2 fragment;
    public final VirtualAccountData state;

    public CopyTransactionStatusClick(SubscriptionDetailFragment2 subscriptionDetailFragment2, VirtualAccountData virtualAccountData) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
        this.state = virtualAccountData;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        Fragment fragment = this.fragment;
        // The amount field is what is passed as the detail key to setDanaPaymentDetails.
        long amount = this.state.amount;
        // requireContext throws if this fragment has no context, so the click must happen while
        // the fragment is attached.
        Context context = fragment.requireContext();
        // Opens the transaction detail screen for this virtual account.
        BaseMviFragment<SubscriptionDetailFragment, SubscriptionDetailActions, TransactionDetailState> detailFragment = new SubscriptionDetailFragment();
        // The presenter is set up before the fragment is shown, so these details are already in
        // place when it is displayed; null fills the middle argument.
        detailFragment.getPresenter().setDanaPaymentDetails(amount, null, "bmoney_va_instruction_page");
        // In the $default call, mask 1 makes the first parameter take its default, so only the
        // created component is passed explicitly.
        MessageDisplays.show$default(ComponentFactory.create(context, detailFragment), null, 1, null);
        return Unit.INSTANCE;
    }
}
