package app.banner;

import analytics.UserPreferences;
import app.analytics.tracking.AnalyticsTracker;
import app.neo.NeoFlags;
import app.ui2.FragmentAwareViewModel;
import bn.f1_2;
import domain.InvestorProfileApi;
import domain.PartnerCampaignApi;
import kotlin.Unit;
import lk.a_2;
import rg.f_2;

/**
 * View model for dealing with {@link CampaignBannerState}.
 *
 * @param <S> the screen state
 */
public final class CampaignEntryViewModel<S extends CampaignBannerState> extends FragmentAwareViewModel {
 public final PartnerCampaignApi entryPointUseCase;
 public final InvestorProfileApi investorUseCase;
 public final NeoFlags neoBMoneyUseCase;
 public final AnalyticsTracker tracker;
 public final UserPreferences userPreferences;
 public f1_2 scope;

 public CampaignEntryViewModel(PartnerCampaignApi campaignEntryPointUseCase, InvestorProfileApi investorUseCase, NeoFlags neoBMoney, UserPreferences userPref, AnalyticsTracker tracker) {
  super();
  f_2.k(campaignEntryPointUseCase, "campaignEntryPointUseCase");
  f_2.k(investorUseCase, "investorUseCase");
  f_2.k(neoBMoney, "neoBMoney");
  f_2.k(userPref, "userPref");
  f_2.k(tracker, "tracker");
  this.entryPointUseCase = campaignEntryPointUseCase;
  this.investorUseCase = investorUseCase;
  this.neoBMoneyUseCase = neoBMoney;
  this.userPreferences = userPref;
  this.tracker = tracker;
 }

 /**
  * Static accessor that casts the untyped state to CampaignBannerState; a state of another type
  * throws ClassCastException.
  */
 public static final CampaignBannerState currentState(CampaignEntryViewModel viewModel) {
  return (CampaignBannerState) viewModel.getState();
 }

 /**
  * Runs {@code loggedOut} when the user is not logged in, otherwise {@code loggedIn}.
  */
 public final void branchOnLogin(a_2<Unit> loggedOut, a_2<Unit> loggedIn) {
  if (userPreferences.isLoggedIn()) {
   loggedIn.invoke();
  } else {
   loggedOut.invoke();
  }
 }

 /**
  * Every state change goes through the parent setter first and then to the tracker, so the tracker
  * only sees states that were actually set.
  */
 @Override
 public void setState(Object p1) {
  CampaignBannerState state;
  state = ((CampaignBannerState)p1);
  f_2.k(state, "state");
  super.setState((S) state);
  this.tracker.trackState(state);
 }
}
