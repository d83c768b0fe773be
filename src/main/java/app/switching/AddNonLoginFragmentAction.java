/*
 * Shows a new NonLoginFragment in the host's fragment container when invoked, replacing the
 * fragment that is there. The new instance is stored on the host under its nonLoginFragment field
 * and is tagged so it can be found by tag later.
 */
package app.switching;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.home.NonLoginFragment;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddNonLoginFragmentAction extends Lambda implements Function0 {

    public final TransactionListFragment host;

    public final FragmentManager fragmentManager;

    public AddNonLoginFragmentAction(TransactionListFragment transactionListFragment, FragmentManager fragmentManager) {
        super(0);
        this.host = transactionListFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        TransactionListFragment transactionListFragment = this.host;
        // The fragment is stored on the host before the transaction is built and then read back
        // from that field. Each call therefore discards the previous instance.
        transactionListFragment.nonLoginFragment = new NonLoginFragment();
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        NonLoginFragment nonLoginFragment = this.host.nonLoginFragment;
        if (nonLoginFragment != null) {
            // commit() is asynchronous, so the fragment attaches on a later main-thread pass. Its
            // int result is returned boxed, and it is negative because nothing is added to the
            // back stack.
            return beginTransaction.replace(R.id.fragmentContainer, nonLoginFragment, "fragment_tag_non_login").commit();
        }
        Intrinsics.throwUninitializedPropertyAccessException("nonLoginFragment");
        throw null;
    }
}
