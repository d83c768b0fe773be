/*
 * View model that keeps a use case and a tracker and copies every state change into the tracker
 * after the base class has stored it.
 */
package app.banner;

import app.analytics.bmoney.BmoneyTracker;
import app.ui2.BaseViewModel;
import domain.HomeDopeApi;
import kotlin.jvm.internal.Intrinsics;

public final class TrackedUseCasePresenter<S extends DopeListView> extends BaseViewModel<S> {
    public final BmoneyTracker tracker;
    public final HomeDopeApi useCase;

    @Override
    public void setState(S state) {
        DopeListView newState = (DopeListView) state;
        Intrinsics.checkNotNullParameter(newState, "state");
        super.setState((S) newState);
        this.tracker.setState(newState);
    }

    /**
     * Both dependencies are required, and null for either one throws.
     */
    public TrackedUseCasePresenter(HomeDopeApi useCase, BmoneyTracker tracker) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.useCase = useCase;
        this.tracker = tracker;
    }
}
