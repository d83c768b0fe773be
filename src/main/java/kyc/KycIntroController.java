/*
 * View model for KycRiskFragment over a KycSuccessDraft; it reports KYC success to the tracker
 * whenever instance state is saved.
 */
package kyc;

import android.os.Bundle;
import app.actions.ScopedViewModel;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import analytics.UserPreferences;

public final class KycIntroController extends ScopedViewModel<KycRiskFragment, KycIntroController, KycSuccessDraft> {
    public final BmoneyTracker tracker;
    public final UserPreferences router;

    public KycIntroController(KycSuccessDraft kycSuccessDraft, BmoneyTracker analyticsTracker, UserPreferences userPreferences) {
        super(kycSuccessDraft);
        this.tracker = analyticsTracker;
        this.router = userPreferences;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The current state goes to the tracker before the event, and because this runs on every
        // save, the event can be sent more than once for one screen.
        this.tracker.setState(state);
        this.tracker.trackKyc(TrackingEvent.KycSucceedEvent.INSTANCE);
    }
}
