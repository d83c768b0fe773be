/*
 * Gathers the home screen's dependencies into one object: two UserPreferences, a tracker, feature
 * and preference flags, a pop-up use case, and pairs of composite actions and sections, each typed
 * on HomeScreenState. The constructor only null-checks some arguments and stores all of them; it
 * calls nothing on any of them. Every field is final except the two subscription fields, which can
 * be replaced after construction.
 */
package app.home2;

import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.banner.ActionsSection;
import app.banner.ArticleViewModel;
import app.banner.BannerSection;
import app.banner.CampaignEntryPointSection;
import app.banner.CampaignEntryViewModel;
import app.banner.InvestmentSectionBuilder;
import app.banner.InvestorProfileItems;
import app.banner.KycPromoViewModel;
import app.banner.ListBuilderPresenter;
import app.banner.NeuroActionStore;
import app.banner.PortfolioPresenter;
import app.banner.ProductHomeViewModel;
import app.banner.ProductListState;
import app.banner.StateTrackingViewModel;
import app.banner.TrackedStateStore;
import app.banner.TrackedUseCasePresenter;
import app.banner.TrackingPresenter;
import app.banner.UserPrefViewModel;
import app.bmoney.neo.BmoneyFlags;
import app.clock.FeatureFlags;
import checkout.subscription.CheckoutActions;
import checkout.subscription.SubscriptionValidatorCompositeActions;
import domain.BMoneyPopUpUseCase;

/**
 * Plain holder with public fields; whoever builds it decides which instances are shared with other
 * screens.
 */
public final class HomeActionsHolder {
    public final BmoneyTracker analytics;
    /**
     * Filled from the first constructor argument, named api; apiSettings is a separate
     * UserPreferences taken as the last argument.
     */
    public final UserPreferences apiClient;
    /**
     * Not final and not null-checked, so it may start null and be reassigned later; it is filled
     * from the argument named subscriptionGate.
     */
    public CheckoutActions<HomeScreenState> subscriptionValidatorSection;
    /**
     * Also not final, but unlike the section above its constructor argument is null-checked.
     */
    public SubscriptionValidatorCompositeActions<HomeScreenState> subscriptionValidatorCompActions;
    public final FeatureFlags featureFlags;
    public final BmoneyFlags preferenceStore;

    /**
     * Section fields are stored without null checks, unlike the composite-actions fields they pair
     * with by prefix, such as widgetBannerSection and widgetBannerCompositeActions.
     */
    public final ActionsSection<HomeScreenState> widgetBannerSection;
    public final CampaignEntryPointSection<HomeScreenState> referralCampaignEntrySection;
    public final KycPromoViewModel<HomeScreenState> kycAndRiskProfileCompositeActions;
    public final InvestorProfileItems<HomeScreenState> kycAndRiskProfileSection;
    public final InvestmentSectionBuilder<HomeScreenState> portfolioSection;
    public final PortfolioPresenter<HomeScreenState> portfolioCompositeActions;
    public final TrackedUseCasePresenter<HomeScreenState> productSelectionCompositeActions;
    public final ProductHomeViewModel<HomeScreenState> productHomeCompositeActions;
    public final ListBuilderPresenter<HomeScreenState> productSelectionSection;
    public final ArticleViewModel<HomeScreenState> articlesCompositeActions;
    public final NeuroActionStore<HomeScreenState> articlesSection;
    public final StateTrackingViewModel<HomeScreenState> widgetBannerCompositeActions;
    public final TrackedStateStore<HomeScreenState> campaignBannerCompositeActions;
    public final BannerSection<HomeScreenState> campaignBannerSection;
    public final CampaignEntryViewModel<HomeScreenState> referralCampaignEntryCompositeActions;
    public final UserPrefViewModel<HomeScreenState> loginRegisterSection;
    public final TrackingPresenter<HomeScreenState> loginRegisterCompositeActions;
    public final ProductListState<HomeScreenState> productHomeSection;
    /**
     * Despite the field name, this holds a BMoneyPopUpUseCase and is stored unchecked.
     */
    public final BMoneyPopUpUseCase networkConfig;
    /**
     * The second UserPreferences; because api and apiSettings share a type, swapping them at the
     * call site still compiles and only the field contents change.
     */
    public final UserPreferences apiSettings;


    /**
     * Arguments arrive in an order that does not follow the field declarations, and several
     * parameter names differ from the fields they fill, so match them by position and by the
     * assignments below.
     */
    public HomeActionsHolder(
        UserPreferences api,
        BmoneyTracker tracker,
        TrackingPresenter<HomeScreenState> loginRegisterCompositeActions,
        UserPrefViewModel<HomeScreenState> accountScopedViewModel,
        KycPromoViewModel<HomeScreenState> kycAndRiskProfileCompositeActions,
        InvestorProfileItems<HomeScreenState> fundingActions,
        PortfolioPresenter<HomeScreenState> portfolioCompositeActions,
        InvestmentSectionBuilder<HomeScreenState> notificationActions,
        TrackedUseCasePresenter<HomeScreenState> productSelectionCompositeActions,
        ListBuilderPresenter<HomeScreenState> walletActions,
        ArticleViewModel<HomeScreenState> articlesCompositeActions,
        NeuroActionStore<HomeScreenState> promotionActions,
        TrackedStateStore<HomeScreenState> campaignBannerCompositeActions,
        BannerSection<HomeScreenState> cardActions,
        CampaignEntryViewModel<HomeScreenState> referralCampaignEntryCompositeActions,
        CampaignEntryPointSection<HomeScreenState> pinActions,
        StateTrackingViewModel<HomeScreenState> widgetBannerCompositeActions,
        ActionsSection<HomeScreenState> profileSettingsActions,
        ProductHomeViewModel<HomeScreenState> productHomeCompositeActions,
        ProductListState<HomeScreenState> helpActions,
        SubscriptionValidatorCompositeActions<HomeScreenState> subscriptionValidatorCompActions,
        CheckoutActions<HomeScreenState> subscriptionGate,
        BMoneyPopUpUseCase networkConfig,
        BmoneyFlags preferenceStore,
        FeatureFlags featureFlags,
        UserPreferences apiSettings) {
        // Exactly ten parameters, those whose names end in CompositeActions or CompActions, are
        // checked, each throwing NullPointerException with its own name. The rest may be null and
        // are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRegisterCompositeActions, "loginRegisterCompositeActions");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kycAndRiskProfileCompositeActions, "kycAndRiskProfileCompositeActions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolioCompositeActions, "portfolioCompositeActions");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productSelectionCompositeActions, "productSelectionCompositeActions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(articlesCompositeActions, "articlesCompositeActions");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaignBannerCompositeActions, "campaignBannerCompositeActions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referralCampaignEntryCompositeActions, "referralCampaignEntryCompositeActions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widgetBannerCompositeActions, "widgetBannerCompositeActions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productHomeCompositeActions, "productHomeCompositeActions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionValidatorCompActions, "subscriptionValidatorCompActions");
        // Field names follow the sections, not the parameters: accountScopedViewModel fills
        // loginRegisterSection, fundingActions fills kycAndRiskProfileSection, notificationActions
        // fills portfolioSection, walletActions fills productSelectionSection, promotionActions
        // fills articlesSection, cardActions fills campaignBannerSection, pinActions fills
        // referralCampaignEntrySection, profileSettingsActions fills widgetBannerSection,
        // helpActions fills productHomeSection and subscriptionGate fills
        // subscriptionValidatorSection.
        this.apiClient = api;
        this.analytics = tracker;
        this.loginRegisterCompositeActions = loginRegisterCompositeActions;
        this.loginRegisterSection = accountScopedViewModel;
        this.kycAndRiskProfileCompositeActions = kycAndRiskProfileCompositeActions;
        this.kycAndRiskProfileSection = fundingActions;
        this.portfolioCompositeActions = portfolioCompositeActions;
        this.portfolioSection = notificationActions;
        this.productSelectionCompositeActions = productSelectionCompositeActions;
        this.productSelectionSection = walletActions;
        this.articlesCompositeActions = articlesCompositeActions;
        this.articlesSection = promotionActions;
        this.campaignBannerCompositeActions = campaignBannerCompositeActions;
        this.campaignBannerSection = cardActions;
        this.referralCampaignEntryCompositeActions = referralCampaignEntryCompositeActions;
        this.referralCampaignEntrySection = pinActions;
        this.widgetBannerCompositeActions = widgetBannerCompositeActions;
        this.widgetBannerSection = profileSettingsActions;
        this.productHomeCompositeActions = productHomeCompositeActions;
        this.productHomeSection = helpActions;
        this.subscriptionValidatorCompActions = subscriptionValidatorCompActions;
        this.subscriptionValidatorSection = subscriptionGate;
        // The final four are stored last and unchecked, like tracker and api at the top.
        this.networkConfig = networkConfig;
        this.preferenceStore = preferenceStore;
        this.featureFlags = featureFlags;
        this.apiSettings = apiSettings;
    }
}
