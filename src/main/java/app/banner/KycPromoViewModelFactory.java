package app.banner;

import analytics.UserPreferences;
import app.analytics.tracking.AnalyticsTracker;
import app.clock.TimeProvider;
import app.neo.NeoFlags;
import ck.a_2;
import domain.InvestorProfileApi;
import domain.PromoKycApi;

/**
 * Provider that builds a new KycPromoViewModel on every get call.
 */
public final class KycPromoViewModelFactory<S extends InvestorProfileView> implements a_2 {
 public final a_2<InvestorProfileApi> investorUseCaseProvider;
 public final a_2<NeoFlags> neoBMoneyProvider;
 public final a_2<PromoKycApi> promoKycInfoUseCaseProvider;
 public final a_2<UserPreferences> userPrefProvider;
 public final a_2<AnalyticsTracker> trackerProvider;
 public final a_2<TimeProvider> timeProvider;

 public KycPromoViewModelFactory(a_2<InvestorProfileApi> investorUseCaseProvider, a_2<PromoKycApi> promoKycInfoUseCaseProvider, a_2<UserPreferences> userPrefProvider, a_2<AnalyticsTracker> trackerProvider, a_2<TimeProvider> timeProvider, a_2<NeoFlags> neoBMoneyProvider) {
  this.investorUseCaseProvider = investorUseCaseProvider;
  this.promoKycInfoUseCaseProvider = promoKycInfoUseCaseProvider;
  this.userPrefProvider = userPrefProvider;
  this.trackerProvider = trackerProvider;
  this.timeProvider = timeProvider;
  this.neoBMoneyProvider = neoBMoneyProvider;
 }

 /**
  * Provider order differs from field order, but each value is passed to its matching constructor
  * parameter, time and neoBMoney included.
  */
 @Override
 public Object get() {
  InvestorProfileApi investorUseCase = investorUseCaseProvider.get();
  PromoKycApi promoKycInfoUseCase = promoKycInfoUseCaseProvider.get();
  UserPreferences userPref = userPrefProvider.get();
  AnalyticsTracker tracker = trackerProvider.get();
  TimeProvider time = timeProvider.get();
  NeoFlags neoBMoney = neoBMoneyProvider.get();
  Object viewModel = new KycPromoViewModel<>(investorUseCase, promoKycInfoUseCase, userPref, tracker, time, neoBMoney);
  return viewModel;
 }
}
