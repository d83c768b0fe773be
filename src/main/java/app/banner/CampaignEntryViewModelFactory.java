package app.banner;

import analytics.UserPreferences;
import app.analytics.tracking.AnalyticsTracker;
import app.neo.NeoFlags;
import ck.a_2;
import domain.InvestorProfileApi;
import domain.PartnerCampaignApi;

/**
 * Provider that builds a new CampaignEntryViewModel on every get call instead of caching one.
 */
public final class CampaignEntryViewModelFactory<S extends CampaignBannerState> implements a_2 {
 public final a_2<PartnerCampaignApi> entryPointUseCaseProvider;
 public final a_2<InvestorProfileApi> investorUseCaseProvider;
 public final a_2<NeoFlags> neoBMoneyProvider;
 public final a_2<UserPreferences> userPrefProvider;
 public final a_2<AnalyticsTracker> trackerProvider;

 public CampaignEntryViewModelFactory(a_2<PartnerCampaignApi> entryPointUseCaseProvider, a_2<InvestorProfileApi> investorUseCaseProvider, a_2<NeoFlags> neoBMoneyProvider, a_2<UserPreferences> userPrefProvider, a_2<AnalyticsTracker> trackerProvider) {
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
