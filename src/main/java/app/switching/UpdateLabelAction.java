/*
 * Click handler for a filter chip. If the clicked label differs from the presenter's
 * selectedFilter, it stores the label, resubmits the state, cancels any running load and starts a
 * new one. Clicking the label that is already selected does nothing.
 */
package app.switching;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class UpdateLabelAction extends Lambda implements Function1 {

    public final TransactionListFragment2<?, ?, ?> fragment;
    public final String label;

    public UpdateLabelAction(TransactionListFragment2<?, ?, ?> transactionListFragment, String label) {
        super(1);
        this.fragment = transactionListFragment;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseTrxListActions presenter = this.fragment.getPresenter();
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "label");
        if (!Intrinsics.areEqual(label, ((TransactionListState) presenter.state).selectedFilter)) {
            TransactionListState state = (TransactionListState) presenter.state;
            state.selectedFilter = label;
            presenter.setState(presenter.state);
            Job loadJob = presenter.loadJob;
            // A load still running for the old filter is cancelled before the new one starts. A
            // null loadJob is simply skipped.
            if (loadJob != null) {
                loadJob.cancel((java.util.concurrent.CancellationException) null);
            }
            // The new Job is stored in loadJob so the next filter change can cancel it.
            presenter.loadJob = presenter.fetchMutualFundList(true);
        }
        return Unit.INSTANCE;
    }
}
