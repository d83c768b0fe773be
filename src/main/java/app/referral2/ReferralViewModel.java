/*
 * Presenter for the referral sheet that holds a TrackedReferralScreen state and a BmoneyTracker.
 * On save it hands the current state to the tracker and leaves outState untouched.
 */
package app.referral2;

import android.os.Bundle;

import app.analytics.bmoney.BmoneyTracker;
import app.mvi.MviActions;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralViewModel extends MviActions<ReferralSheetFragment, ReferralViewModel, TrackedReferralScreen> {
    /**
     * Not set by the constructor, so it must be assigned first; reading it while null throws here
     * and in TrackerClickHandler.
     */
    public BmoneyTracker tracker;

    public ReferralViewModel(TrackedReferralScreen initialState) {
        super(initialState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        BmoneyTracker bmoneyTracker = this.tracker;
        if (bmoneyTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
        bmoneyTracker.setState(this.state);
    }
}
