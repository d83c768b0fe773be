package app.banner;

import analytics.UserPreferences;
import app.analytics.tracking.AnalyticsTracker;
import app.neo.NeoFlags;
import javax.inject.Provider;
import domain.InvestorProfileApi;
import domain.PartnerCampaignApi;

/**
 * Provider that builds a new CampaignEntryViewModel on every get call instead of caching one.
 */
public final class CampaignEntryViewModelFactory<S extends CampaignBannerState> implements Provider {
 public final Provider<PartnerCampaignApi> entryPointUseCaseProvider;
 public final Provider<InvestorProfileApi> investorUseCaseProvider;
 public final Provider<NeoFlags> neoBMoneyProvider;
 public final Provider<UserPreferences> userPrefProvider;
 public final Provider<AnalyticsTracker> trackerProvider;

 public CampaignEntryViewModelFactory(Provider<PartnerCampaignApi> entryPointUseCaseProvider, Provider<InvestorProfileApi> investorUseCaseProvider, Provider<NeoFlags> neoBMoneyProvider, Provider<UserPreferences> userPrefProvider, Provider<AnalyticsTracker> trackerProvider) {
  this.entryPointUseCaseProvider = entryPointUseCaseProvider;
  this.investorUseCaseProvider = investorUseCaseProvider;
  this.neoBMoneyProvider = neoBMoneyProvider;
  this.userPrefProvider = userPrefProvider;
  this.trackerProvider = trackerProvider;
 }

 /**
  * Fetches each dependency from its provider when get is called; the view model constructor
  * rejects any null.
  */
 @Override
 public Object get() {
  PartnerCampaignApi entryPointUseCase = entryPointUseCaseProvider.get();
  InvestorProfileApi investorUseCase = investorUseCaseProvider.get();
  NeoFlags neoBMoney = neoBMoneyProvider.get();
  UserPreferences userPref = userPrefProvider.get();
  AnalyticsTracker tracker = trackerProvider.get();
  Object viewModel = new CampaignEntryViewModel<>(entryPointUseCase, investorUseCase, neoBMoney, userPref, tracker);
  return viewModel;
 }
}
