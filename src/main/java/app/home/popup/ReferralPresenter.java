/*
 * Holds the referral popup's ReferralState together with the logic that acts on it. updateUser
 * stores the card and the referrer screen. The lazy portfolioRoute builds the campaign
 * TrackerWrapper from the card's button URL the first time it is read. onRestoreInstanceState
 * launches PatchSeenPopUpAction with the card's delay, and onSaveInstanceState passes the state to
 * the tracker. Because portfolioRoute is computed only once, updateUser must run before the first
 * getPortfolioRoute; a later card change keeps the cached result, even a cached null.
 */
package app.home.popup;

import android.os.Bundle;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import app.model.PromoCard;
import app.actions.ScopedViewModel;
import com.rensavan.android.lib.core.util.AppConstants;
import domain.BMoneyPopUpUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class ReferralPresenter extends ScopedViewModel<HomePopUpFragment, ReferralPresenter, ReferralState> {
   /**
    * bmoneyPopUpUseCase and tracker are assigned from outside; tracker must be set before portfolioRoute or
    * save-state is first used, or an uninitialized-property exception is thrown.
    */
   public BMoneyPopUpUseCase bmoneyPopUpUseCase;
   public BmoneyTracker tracker;
   /**
    * Kotlin's default lazy is synchronized, so concurrent first reads still build the value only
    * once.
    */
   public final Lazy portfolioRoute;

   public ReferralPresenter(ReferralState state) {
      super(state);
      // Campaign tracking is set up only when the button URL matches the portfolio URL.
      final class PortfolioRouteInitializer extends Lambda implements Function0 {
         public PortfolioRouteInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            // A null anywhere along the path (no card, no URL, an unparsable URL or no host)
            // leaves trackerWrapper null.
            PromoCard user = ReferralPresenter.this.state.user;
            TrackerWrapper trackerWrapper = null;
            if (user != null) {
               String buttonUrl = user.buttonUrl;
               if (buttonUrl != null) {
                  okhttp3.HttpUrl parsedButtonUrl = okhttp3.HttpUrl.parse(buttonUrl);
                  String buttonUrlPart;
                  if (parsedButtonUrl == null) {
                     buttonUrlPart = null;
                  } else {
                     buttonUrlPart = parsedButtonUrl.host();
                  }

                  if (buttonUrlPart != null) {
                     ReferralPresenter presenter = ReferralPresenter.this;
                     okhttp3.HttpUrl portfolioUrl = okhttp3.HttpUrl.parse("https://www.invest.example/reksa/portfolios");
                     // Only the part returned by host() is compared, so two URLs differing elsewhere
                     // still match; an unparsable button URL never matches.
                     if (Intrinsics.areEqual(buttonUrlPart, portfolioUrl == null ? null : portfolioUrl.host())) {
                        BmoneyTracker tracker = presenter.tracker;
                        // This check runs only when the hosts match, so an unset tracker goes
                        // unnoticed for cards that point elsewhere.
                        if (tracker == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("tracker");
                           throw null;
                        }

                        CampaignTrackAction trackAction = new CampaignTrackAction(tracker);
                        TrackingEvent.CampaignViewPortfolioEvent clickButtonSource = TrackingEvent.CampaignViewPortfolioEvent.INSTANCE;
                        TrackingEvent.CampaignInviteFriendEvent inviteFriendSource = TrackingEvent.CampaignInviteFriendEvent.INSTANCE;
                        TrackingEvent.CampaignBackEvent backSource = TrackingEvent.CampaignBackEvent.INSTANCE;
                        // Bundles the action with three fixed events: the portfolio view for the
                        // main button, invite friend, and back. ReferralInviteClickAction sends
                        // sourceClickButton.
                        trackerWrapper = new TrackerWrapper(trackAction, clickButtonSource, inviteFriendSource, backSource);
                     }
                  }
               }
            }

            return trackerWrapper;
         }
      }
      this.portfolioRoute = LazyKt.lazy(new PortfolioRouteInitializer());
   }

   public final TrackerWrapper getPortfolioRoute() {
      // Triggers the one-time computation on first call; later calls return the same wrapper or
      // null.
      return (TrackerWrapper)this.portfolioRoute.getValue();
   }

   @Override
   public void onRestoreInstanceState(Bundle bundle) {
      PromoCard user = this.state.user;
      // With no card, -1 is passed as the delay; a card whose delay is 3000 passes 3000 unchanged.
      long delay = user == null ? -1L : user.delay;
      AppConstants constants = AppConstants.empty;
      // Runs in the presenter's own coroutine scope and starts right away; the restore bundle
      // itself is not read.
      BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new PatchSeenPopUpAction(this, delay, null));
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      BmoneyTracker tracker = this.tracker;
      if (tracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tracker");
         throw null;
      }

      // The entire ReferralState, including its screen info, goes to the tracker; nothing is
      // written to the bundle.
      tracker.setState(this.state);
   }

   public final void updateUser(PromoCard user, String referrerScreen) {
      ReferralState currentState = this.state;
      // Updates the existing state object in place, so builders holding this same ReferralState
      // see the new card the next time they run.
      currentState.user = user;
      currentState.trackerState.setReferrerScreen(referrerScreen);
   }
}
