package app.transaction.detail2;

import android.view.View;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Click handler that copies the captured virtual account number to the clipboard via the fragment.
 */
public final class CopyAccountNumberClick extends i_2 implements l_2 {
    public final SubscriptionDetailFragment2 fragment;
    public final VirtualAccountData state;

    public CopyAccountNumberClick(SubscriptionDetailFragment2 subscriptionDetailFragment2, VirtualAccountData virtualAccountData) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
        this.state = virtualAccountData;
    }

    @Override
    public final Object k(Object o) {
        f_2.k((View) o, "it");
        // Copies the number held at construction, not a value read again at click time.
        SubscriptionDetailFragment2.access$copyToClipboard(this.fragment, this.state.numberAccount);
        return Unit.INSTANCE;
    }
}
