/*
 * Fills a timeline's items from the steps of the transaction held in the presenter's state. It
 * maps each step's title, body and state to a TimelineItem and keeps the steps in the same order.
 */
package app.switching.detail;

import java.util.ArrayList;

import app.transaction.detail.SwitchingDetailViewData;
import app.transaction.timeline.TrxDetailTimelineAdapter;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionProgress;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepsItemsMapper extends Lambda implements Function1 {

    public final SwitchDetailFragment screen;

    public StepsItemsMapper(final SwitchDetailFragment screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        final TrxDetailTimelineAdapter.TimelineState timelineState = (TrxDetailTimelineAdapter.TimelineState) o;
        Intrinsics.checkNotNullParameter(timelineState, "$this$newItem");
        final SwitchingDetailViewData transaction = ((TransactionDetailState) ((SwitchDetailPresenter) this.screen.getPresenter()).state).transaction;
        Iterable steps;
        if (transaction == null) {
            steps = null;
        } else {
            steps = transaction.step;
        }
        // A missing transaction and a null step list both fall back to an empty list, so the
        // timeline gets an empty item list instead of null.
        if (steps == null) {
            steps = EmptyList.INSTANCE;
        }
        // The list is presized to the step count, and collectionSizeOrDefault uses 10 when the
        // Iterable is not a Collection.
        final ArrayList<TrxDetailTimelineAdapter.TimelineItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        for (final BmoneyTransactionProgress.StepsItem stepsItem : (Iterable<BmoneyTransactionProgress.StepsItem>) steps) {
            items.add(new TrxDetailTimelineAdapter.TimelineItem(stepsItem.getTitle(), stepsItem.getBody(), stepsItem.getState()));
        }
        timelineState.setItems(items);
        return Unit.INSTANCE;
    }
}
