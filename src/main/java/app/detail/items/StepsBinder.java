/*
 * Turns the progress steps of the current transaction into timeline rows. On each invoke it reads
 * the detail from the host presenter's state, maps every step to a TimelineItem of title, body and
 * state, and gives the list to the TimelineState.
 */
package app.detail.items;

import java.util.ArrayList;
import java.util.Iterator;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionProgress;

import app.state.TransactionDetailResult.TransactionDetail;
import app.transaction.timeline.TrxDetailTimelineAdapter.TimelineItem;
import app.transaction.timeline.TrxDetailTimelineAdapter.TimelineState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepsBinder extends Lambda implements Function1 {
    public final RedemptionDetailFragment host;

    public StepsBinder(RedemptionDetailFragment redemptionDetailFragment) {
        super(1);
        this.host = redemptionDetailFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        TimelineState newItem = (TimelineState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // The presenter must be a RedemptionDetailScreen whose state is a SalesDetailState, or
        // these casts throw ClassCastException.
        TransactionDetail detail = ((SalesDetailState) ((RedemptionDetailScreen) host.getPresenter()).state).detail;
        Iterable iterable = detail == null ? null : detail.steps;
        // A missing detail and a null step list both become an empty list, so setItems still runs,
        // with no rows.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        // Capacity is the source size when it is a Collection, else 10; for example, 4 steps give
        // capacity 4.
        ArrayList<TimelineItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be a StepsItem; steps keep their original order.
            BmoneyTransactionProgress.StepsItem stepsItem = (BmoneyTransactionProgress.StepsItem) it.next();
            arrayList.add(new TimelineItem(stepsItem.getTitle(), stepsItem.getBody(), stepsItem.getState()));
        }
        newItem.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
