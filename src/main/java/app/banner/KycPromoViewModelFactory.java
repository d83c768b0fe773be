/*
 * Injection Provider that builds a KycPromoViewModel. It holds one Provider per dependency and
 * resolves all six only inside get, so each call yields a new view model built from whatever those
 * providers return at that time.
 */
package app.banner;

import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.clock.FeatureFlags;
import app.bmoney.neo.BmoneyFlags;
import javax.inject.Provider;
import domain.InvestorProfileApi;
import domain.PromoKycApi;

public final class KycPromoViewModelFactory<S extends InvestorProfileView> implements Provider {
 public final Provider<InvestorProfileApi> investorUseCaseProvider;
 public final Provider<BmoneyFlags> neoBMoneyProvider;
 public final Provider<PromoKycApi> promoKycInfoUseCaseProvider;
 public final Provider<UserPreferences> userPrefProvider;
 public final Provider<BmoneyTracker> trackerProvider;
 public final Provider<FeatureFlags> timeProvider;

 /**
  * Parameter order matches the view model constructor, but the fields are declared in another
  * order. Keep the get call in constructor order when adding a dependency.
  */
 public KycPromoViewModelFactory(Provider<InvestorProfileApi> investorUseCaseProvider, Provider<PromoKycApi> promoKycInfoUseCaseProvider, Provider<UserPreferences> userPrefProvider, Provider<BmoneyTracker> trackerProvider, Provider<FeatureFlags> timeProvider, Provider<BmoneyFlags> neoBMoneyProvider) {
  this.investorUseCaseProvider = investorUseCaseProvider;
  this.promoKycInfoUseCaseProvider = promoKycInfoUseCaseProvider;
  this.userPrefProvider = userPrefProvider;
  this.trackerProvider = trackerProvider;
  this.timeProvider = timeProvider;
  this.neoBMoneyProvider = neoBMoneyProvider;
 }

 @Override
 public Object get() {
  InvestorProfileApi investorUseCase = investorUseCaseProvider.get();
  PromoKycApi promoKycInfoUseCase = promoKycInfoUseCaseProvider.get();
  UserPreferences userPref = userPrefProvider.get();
  BmoneyTracker tracker = trackerProvider.get();
  FeatureFlags time = timeProvider.get();
  BmoneyFlags neoBMoney = neoBMoneyProvider.get();
  // The arguments are passed as investor API, promo KYC API, preferences, tracker, FeatureFlags,
  // BmoneyFlags, which is the constructor's order.
  Object viewModel = new KycPromoViewModel<>(investorUseCase, promoKycInfoUseCase, userPref, tracker, time, neoBMoney);
  return viewModel;
 }
}
