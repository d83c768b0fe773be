/*
 * View model for banner list states that keeps a banner data source and mirrors every state change
 * into an analytics tracker.
 */
package app.banner;

import app.analytics.bmoney.BmoneyTracker;
import app.ui2.BaseViewModel;
import domain.BannerDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class TrackedStateStore<S extends BannerListView> extends BaseViewModel<S> {

    public final BannerDataSource useCase;

    public final BmoneyTracker tracker;

    @Override
    public void setState(S s) {
        BannerListView state = (BannerListView) s;
        Intrinsics.checkNotNullParameter(state, "state");
        // The base model stores the state first, then the tracker receives the same object,
        // keeping both in step.
        super.setState((S) state);
        tracker.setState(state);
    }

    /**
     * Null use case or tracker fails construction with an exception.
     */
    public TrackedStateStore(BannerDataSource useCase, BmoneyTracker tracker) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.useCase = useCase;
        this.tracker = tracker;
    }
}
