/*
 * Declares one accessor per home section, each returning a view model or presenter parameterized
 * by the same HomeScreenState type, plus an inject method for the home pop-up fragment. Because
 * every accessor shares that state type, each section builder can be paired with its view model
 * against the one home state.
 */
package app.component;

import app.banner.ArticleViewModel;
import app.banner.CampaignEntryViewModel;
import app.banner.KycPromoViewModel;
import app.banner.PortfolioPresenter;
import app.banner.ProductHomeViewModel;
import app.banner.StateTrackingViewModel;
import app.banner.TrackedStateStore;
import app.banner.TrackedUseCasePresenter;
import app.banner.TrackingPresenter;
import app.home2.HomeScreenState;
import checkout.subscription.SubscriptionValidatorCompositeActions;

/**
 * The home screen's component (AppComponent.homeComponent()): the view models of the home
 * sections, which HomeFragment pairs with their section builders on attach.
 */
public interface HomeComponentProvider {
    TrackingPresenter<HomeScreenState> homeRepository();

    KycPromoViewModel<HomeScreenState> kycAndRiskProfile();

    PortfolioPresenter<HomeScreenState> investmentAndPortfolio();

    TrackedUseCasePresenter<HomeScreenState> productSelection();

    ArticleViewModel<HomeScreenState> articlesBanner();

    TrackedStateStore<HomeScreenState> campaignBanner();

    CampaignEntryViewModel<HomeScreenState> referralCampaignEntry();

    StateTrackingViewModel<HomeScreenState> widgetBanner();

    ProductHomeViewModel<HomeScreenState> productHome();

    /**
     * The subscription checkout's actions are typed on HomeScreenState as well, so they work
     * against the home state like the banner sections do.
     */
    SubscriptionValidatorCompositeActions<HomeScreenState> checkoutSubscription();

    /** Fills the home pop-up's holder (its screenProvider). */
    void inject(app.home.popup.HomePopUpFragment fragment);
}
