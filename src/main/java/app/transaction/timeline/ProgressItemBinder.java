/*
 * Fills a timeline row's state for one step from the step's item, its zero-based position, the
 * active index and the detail link labels.
 */
package app.transaction.timeline;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import kotlin.Unit;

public final class ProgressItemBinder extends Lambda implements Function1 {

    public final int position;
    public final TrxDetailTimelineAdapter.TimelineItem item;
    public final int activeIndex;
    public final TrxDetailTimelineAdapter.TimelineState detailLabels;

    public ProgressItemBinder(int position, TrxDetailTimelineAdapter.TimelineItem item, int activeIndex, TrxDetailTimelineAdapter.TimelineState detailLabels) {
        super(1);
        this.position = position;
        this.item = item;
        this.activeIndex = activeIndex;
        this.detailLabels = detailLabels;
    }

    @Override
    public Object invoke(Object obj) {
        TimelineRowView.State state = (TimelineRowView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");

        // The link shows only on the first row (position 0), and only while that step is
        // on_progress; for position 1 the sum is 2 and the link stays hidden.
        boolean isProgressListeningEnable = position + 1 == 1
                && Intrinsics.areEqual(item.state, "on_progress");

        state.stepNumberText.set(String.valueOf(position + 1));
        state.showTick = Intrinsics.areEqual(item.state, "done");
        // Created and failed steps get their own colors; any other state, including done and
        // on_progress, falls back to the default color.
        state.backgroundColor = Intrinsics.areEqual(item.state, "created")
                ? ActionKeys.stepCreated
                : Intrinsics.areEqual(item.state, "failed")
                ? ActionKeys.stepFailed
                : ActionKeys.stepDefault;

        // Dots need an in-progress step that sits before the active index: with activeIndex 3,
        // positions 0 and 1 qualify (steps 1 and 2), but position 2 does not.
        boolean showDots = Intrinsics.areEqual(item.state, "on_progress") && position + 1 < activeIndex;
        state.showDots = showDots;
        state.titleText.set(item.title);
        state.descriptionText.set(item.body);
        state.linkText.set(isProgressListeningEnable ? detailLabels.title : null);
        state.linkClickListener.set((isProgressListeningEnable ? detailLabels.onClick : null));
        return Unit.INSTANCE;
    }
}
