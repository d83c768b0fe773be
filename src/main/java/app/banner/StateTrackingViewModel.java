/*
 * Banner-section view model that holds its banner use case and a tracker. Every state it sets is
 * also handed to the tracker.
 */
package app.banner;

import app.analytics.bmoney.BmoneyTracker;
import kotlin.jvm.internal.Intrinsics;
import domain.BannerRemoteApi;
import app.ui2.BaseViewModel;

public final class StateTrackingViewModel<S extends BannerSectionView> extends BaseViewModel<S> {
    public final BmoneyTracker tracker;
    public final BannerRemoteApi useCase;

    public StateTrackingViewModel(BannerRemoteApi useCase, BmoneyTracker tracker) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.useCase = useCase;
        this.tracker = tracker;
    }

    @Override
    public void setState(S state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The base class stores the state first, and the tracker receives it only afterwards.
        super.setState(state);
        this.tracker.setState(state);
    }
}
