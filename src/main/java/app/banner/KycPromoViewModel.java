/*
 * View model for InvestorProfileView screens. It holds the investor profile and promo KYC APIs,
 * user preferences, a tracker, FeatureFlags and BmoneyFlags. DeeplinkClickHandler reads its
 * tracker for KYC events. Each setState stores the state in the superclass first and then passes
 * it to the tracker. currentState is a static accessor for the current state.
 */
package app.banner;

import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.clock.FeatureFlags;
import app.bmoney.neo.BmoneyFlags;
import app.ui2.FragmentAwareViewModel;
import domain.InvestorProfileApi;
import domain.PromoKycApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the KYC promotion section.
 *
 * @param <S> the screen state, a subtype of {@link InvestorProfileView}
 */
public final class KycPromoViewModel<S extends InvestorProfileView> extends FragmentAwareViewModel<InvestorProfileItems<S>, S> {
 public final InvestorProfileApi investorUseCase;
 public final BmoneyFlags neoBMoneyUseCase;
 public final PromoKycApi promoKycInfoUseCase;
 public final FeatureFlags timeProvider;
 public final BmoneyTracker tracker;
 public final UserPreferences userPreferences;
 /**
  * A StateListener field with no initial value, so it is null until assigned.
  */
 public StateListener<? super S> stateStore;

 public KycPromoViewModel(InvestorProfileApi investorUseCase, PromoKycApi promoKycInfoUseCase, UserPreferences userPref, BmoneyTracker tracker, FeatureFlags time, BmoneyFlags neoBMoney) {
  super();
  Intrinsics.checkNotNullParameter(investorUseCase, "investorUseCase");
  Intrinsics.checkNotNullParameter(promoKycInfoUseCase, "promoKycInfoUseCase");
  Intrinsics.checkNotNullParameter(userPref, "userPref");
  Intrinsics.checkNotNullParameter(tracker, "tracker");
  Intrinsics.checkNotNullParameter(time, "time");
  Intrinsics.checkNotNullParameter(neoBMoney, "neoBMoney");
  this.investorUseCase = investorUseCase;
  this.promoKycInfoUseCase = promoKycInfoUseCase;
  this.userPreferences = userPref;
  this.tracker = tracker;
  this.timeProvider = time;
  this.neoBMoneyUseCase = neoBMoney;
 }

 /**
  * Casts getState to InvestorProfileView for callers that hold the view model as a raw type.
  */
 public static final InvestorProfileView currentState(KycPromoViewModel viewModel) {
  return (InvestorProfileView) viewModel.getState();
 }

 /**
  * A null state throws before anything is stored. Otherwise the superclass stores it before the
  * tracker sees it.
  */
 @Override
 public void setState(S p1) {
  InvestorProfileView state;
  state = ((InvestorProfileView)p1);
  Intrinsics.checkNotNullParameter(state, "state");
  super.setState((S) state);
  tracker.setState(state);
 }
}
