/*
 * Injection Provider that builds CampaignEntryViewModel instances. Each dependency has its own
 * Provider, and all five are resolved only when get is called.
 */
package app.banner;

import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.bmoney.neo.BmoneyFlags;
import javax.inject.Provider;
import domain.InvestorProfileApi;
import domain.PartnerCampaignApi;

public final class CampaignEntryViewModelFactory<S extends CampaignBannerState> implements Provider {
 public final Provider<PartnerCampaignApi> entryPointUseCaseProvider;
 public final Provider<InvestorProfileApi> investorUseCaseProvider;
 public final Provider<BmoneyFlags> neoBMoneyProvider;
 public final Provider<UserPreferences> userPrefProvider;
 public final Provider<BmoneyTracker> trackerProvider;

 public CampaignEntryViewModelFactory(Provider<PartnerCampaignApi> entryPointUseCaseProvider, Provider<InvestorProfileApi> investorUseCaseProvider, Provider<BmoneyFlags> neoBMoneyProvider, Provider<UserPreferences> userPrefProvider, Provider<BmoneyTracker> trackerProvider) {
  this.entryPointUseCaseProvider = entryPointUseCaseProvider;
  this.investorUseCaseProvider = investorUseCaseProvider;
  this.neoBMoneyProvider = neoBMoneyProvider;
  this.userPrefProvider = userPrefProvider;
  this.trackerProvider = trackerProvider;
 }

 /**
  * Each call resolves all five providers and returns a new view model, so no instance is reused
  * between calls.
  */
 @Override
 public Object get() {
  PartnerCampaignApi entryPointUseCase = entryPointUseCaseProvider.get();
  InvestorProfileApi investorUseCase = investorUseCaseProvider.get();
  BmoneyFlags neoBMoney = neoBMoneyProvider.get();
  UserPreferences userPref = userPrefProvider.get();
  BmoneyTracker tracker = trackerProvider.get();
  // The arguments follow the constructor order: campaign API, investor API, flags, preferences,
  // tracker.
  Object viewModel = new CampaignEntryViewModel<>(entryPointUseCase, investorUseCase, neoBMoney, userPref, tracker);
  return viewModel;
 }
}
