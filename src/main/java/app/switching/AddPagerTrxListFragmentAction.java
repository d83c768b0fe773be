/*
 * Shows a new PagerTrxListFragment in the host's fragment container when invoked, replacing the
 * fragment that is there. The new instance is stored on the host as trxListFragment and tagged so
 * it can be looked up by tag.
 */
package app.switching;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quadenex.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddPagerTrxListFragmentAction extends Lambda implements Function0 {

    public final TransactionListFragment host;

    public final FragmentManager fragmentManager;

    public AddPagerTrxListFragmentAction(TransactionListFragment transactionListFragment, FragmentManager fragmentManager) {
        super(0);
        this.host = transactionListFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        TransactionListFragment transactionListFragment = this.host;
        // Each call creates a fresh pager fragment and overwrites the host's previous reference
        // before the transaction starts.
        transactionListFragment.trxListFragment = new PagerTrxListFragment();
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        PagerTrxListFragment pagerTrxListFragment = this.host.trxListFragment;
        if (pagerTrxListFragment != null) {
            // commit() only schedules the replacement, so the pager is attached on a later
            // main-thread pass. The boxed int it returns is negative because no back stack entry
            // is added.
            return beginTransaction.replace(R.id.fragmentContainer, pagerTrxListFragment, "fragment_tag_pager_trx_list").commit();
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerTrxListFragment");
        throw null;
    }
}
