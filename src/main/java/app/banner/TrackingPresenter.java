/*
 * View model that forwards each new state to its tracker right after the base class has stored it.
 */
package app.banner;

import app.analytics.bmoney.BmoneyTracker;
import app.ui2.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingPresenter<S extends DopeItemState> extends BaseViewModel<S> {
    public final BmoneyTracker tracker;

    @Override
    public void setState(S state) {
        DopeItemState newState = (DopeItemState) state;
        // A null state throws here, so neither the base class nor the tracker receives it.
        Intrinsics.checkNotNullParameter(newState, "state");
        super.setState((S) newState);
        this.tracker.setState(newState);
    }

    public TrackingPresenter(BmoneyTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
