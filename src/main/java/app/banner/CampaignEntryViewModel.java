/*
 * View model for CampaignBannerState screens. It holds the partner campaign and investor profile
 * APIs, BmoneyFlags, user preferences and a tracker. branchOnLogin picks one of two callbacks from
 * the login flag read at call time. stateOf is a static accessor for the current state. Each
 * setState first stores the state in the superclass and then passes the same object to the
 * tracker.
 */
package app.banner;

import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.bmoney.neo.BmoneyFlags;
import app.ui2.FragmentAwareViewModel;
import kotlinx.coroutines.Job;
import domain.InvestorProfileApi;
import domain.PartnerCampaignApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model for dealing with {@link CampaignBannerState}.
 *
 * @param <S> the screen state
 */
public final class CampaignEntryViewModel<S extends CampaignBannerState> extends FragmentAwareViewModel<app.ui2.ErrorFragment<S>, S> {
 public final PartnerCampaignApi entryPointUseCase;
 public final InvestorProfileApi investorUseCase;
 public final BmoneyFlags neoBMoneyUseCase;
 public final BmoneyTracker tracker;
 public final UserPreferences userPreferences;
 /**
  * Coroutine Job field. It is null until something assigns it.
  */
 public Job scope;

 public CampaignEntryViewModel(PartnerCampaignApi campaignEntryPointUseCase, InvestorProfileApi investorUseCase, BmoneyFlags neoBMoney, UserPreferences userPref, BmoneyTracker tracker) {
  super();
  Intrinsics.checkNotNullParameter(campaignEntryPointUseCase, "campaignEntryPointUseCase");
  Intrinsics.checkNotNullParameter(investorUseCase, "investorUseCase");
  Intrinsics.checkNotNullParameter(neoBMoney, "neoBMoney");
  Intrinsics.checkNotNullParameter(userPref, "userPref");
  Intrinsics.checkNotNullParameter(tracker, "tracker");
  this.entryPointUseCase = campaignEntryPointUseCase;
  this.investorUseCase = investorUseCase;
  this.neoBMoneyUseCase = neoBMoney;
  this.userPreferences = userPref;
  this.tracker = tracker;
 }

 /**
  * Static accessor that casts getState to CampaignBannerState, for callers that hold the view
  * model without its type argument.
  */
 public static final CampaignBannerState stateOf(CampaignEntryViewModel viewModel) {
  return (CampaignBannerState) viewModel.getState();
 }

 /**
  * Runs {@code loggedOut} when the user is not logged in, otherwise {@code loggedIn}.
  */
 public final void branchOnLogin(Function0<Unit> loggedOut, Function0<Unit> loggedIn) {
  // The login flag is read on every call, so the same pair of callbacks can take different
  // branches on later calls.
  if (userPreferences.isLogin()) {
   loggedIn.invoke();
  } else {
   loggedOut.invoke();
  }
 }

 /**
  * The order matters: the superclass stores the state before the tracker is told, so the tracker
  * always gets the state that was just stored.
  */
 @Override
 public void setState(S p1) {
  CampaignBannerState state;
  state = ((CampaignBannerState)p1);
  // A null state throws here, before either the view model or the tracker is updated.
  Intrinsics.checkNotNullParameter(state, "state");
  super.setState((S) state);
  this.tracker.setState(state);
 }
}
