/*
 * Click handler that asks the fragment's presenter to reload the list, passing false. The clicked
 * View is only checked for null, so one handler can be attached to any view.
 */
package app.switching;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnClickAction extends Lambda implements Function1 {
    public final TransactionListFragment2<?, ?, ?> fragment;

    public RefreshOnClickAction(TransactionListFragment2<?, ?, ?> transactionListFragment) {
        super(1);
        this.fragment = transactionListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.getPresenter().reload(false);
        return Unit.INSTANCE;
    }
}
