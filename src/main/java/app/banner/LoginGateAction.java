/*
 * Click handler for a campaign entry view that first records a referral-entry tracking event and
 * then lets the section's view model choose a branch by login state. The branch for a user who
 * still has to log in is a CampaignEntryClickAction built from the section and the clicked view.
 * The branch for a logged-in user resets the stored investor profile to Idle and starts a referral
 * coroutine on the background dispatcher.
 */
package app.banner;

import android.view.View;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import app.state.DataState;
import kotlinx.coroutines.BuildersKt;
import com.rensavan.android.lib.core.util.CoroutineDispatchers;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LoginGateAction extends Lambda implements Function1 {
    public final CampaignEntryPointSection<CampaignBannerState> store;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        CampaignEntryViewModel<CampaignBannerState> campaignEntryViewModel = this.store.viewModel;
        // Built from the clicked view, so the login path can use the view that received the tap.
        CampaignEntryClickAction onShouldLogin = new CampaignEntryClickAction(this.store, view);
        Action onAlreadyLogin = new Action() {
            @Override
            public Object invoke() {
                CampaignEntryViewModel<CampaignBannerState> viewModel = store.viewModel;
                // The profile is set to Idle on the calling thread before the coroutine is
                // launched, so the reset always comes before anything that coroutine writes.
                CampaignEntryViewModel.stateOf(viewModel).setInvestorProfile2(new DataState.Idle<>());
                BuildersKt.launch(viewModel, CoroutineDispatchers.background, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReferralProcessCoroutine(viewModel, null));
                return Unit.INSTANCE;
            }
        };
        Objects.requireNonNull(campaignEntryViewModel);
        Intrinsics.checkNotNullParameter(onShouldLogin, "onShouldLogin");
        Intrinsics.checkNotNullParameter(onAlreadyLogin, "onAlreadyLogin");
        // Tracking runs before branchOnLogin, so the event is sent on every click, whichever
        // branch is then taken.
        campaignEntryViewModel.tracker.trackUndangTeman(TrackingEvent.ReferralEntryHomepageEvent.INSTANCE);
        campaignEntryViewModel.branchOnLogin(onShouldLogin, onAlreadyLogin);
        return Unit.INSTANCE;
    }

    public LoginGateAction(CampaignEntryPointSection<CampaignBannerState> campaignEntryPointSection) {
        super(1);
        this.store = campaignEntryPointSection;
    }
}
