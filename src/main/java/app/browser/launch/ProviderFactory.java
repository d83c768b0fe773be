/*
 * Acts as a single javax.inject.Provider that builds one of many objects, each from exactly one
 * dependency taken from the wrapped provider. The type id fixed at construction picks the branch
 * in get, and each branch casts the dependency to the type its constructor expects. The static
 * factory methods pin ids 9 and 11 so their callers need not know the numbers; for other ids,
 * callers pass the number straight to the constructor.
 */
package app.browser.launch;

import javax.inject.Provider;

import app.analytics.bmoney.BmoneyTracker;
import app.banner.ArticleViewModel;
import app.banner.PortfolioPresenter;
import app.banner.ProductHomeViewModel;
import app.banner.TrackingPresenter;
import app.bmoney.api.ArticlesRepository;
import app.bmoney.api.CampaignBannerRepository;
import app.bmoney.api.CampaignEntryPointRepository;
import app.bmoney.api.DanaPaymentRepository;
import app.bmoney.api.HomeDopeMenuRepository;
import app.bmoney.api.InvestorApi;
import app.bmoney.api.KycRepository;
import app.bmoney.api.ProductDetailRepository;
import app.bmoney.api.PromoKycRepository;
import app.bmoney.api.TopProductHomeLoader;
import app.bmoney.neo.BmoneyFlagsImpl;
import app.bmoney.neo.NeoVariableProvider;
import app.details.BankSelectorPresenter;
import app.details.DraggableSelectorPresenter;
import app.details.KycFlagPresenter;
import app.details.RadioSelectorPresenter;
import app.details.UserPreferenceSection;
import app.form.AddressFormPresenter;
import app.kyc.form2.AddressSelectionViewModel;
import app.kyc.form2.RadioSelectorResultHandler2;
import app.messaging.NotificationManager2;
import app.neo.remote.FeatureMatrix;

import analytics.UserPreferences;

import domain.ArticleApi;
import domain.ArticlesUseCaseImpl;
import domain.CampaignBannerUseCaseImpl;
import domain.CampaignEntryPointUseCaseImpl;
import domain.DeviceRegistrationApi;
import domain.GettingDanaPaymentDetailsUseCaseImpl;
import domain.HomeDopeMenuUseCaseImpl;
import domain.InvestorProfileUseCaseImpl;
import domain.KycDocumentUseCaseImpl;
import domain.PortfolioApi;
import domain.ProductDetailUseCaseImpl;
import domain.PromoKycInfoUseCaseImpl;
import domain.TopProductHomeApi;
import domain.TopProductHomeRepository;
import domain.WidgetBannerUseCaseImpl;

// Creates one of several objects from its single dependency, chosen by the type id.
public final class ProviderFactory implements Provider {

    /**
     * The wrapped provider is asked once on every get call, so whether the dependency is shared or
     * rebuilt depends on it, not on this class.
     */
    public final Provider provider;

    /**
     * Ids 0 to 28 select named branches; every other int, including negatives, reaches the default
     * branch.
     */
    public final int typeId;

    /**
     * Id 9 builds InvestorProfileUseCaseImpl from the InvestorApi the given provider returns.
     */
    public static ProviderFactory forInvestorProfileUseCase(
            Provider<InvestorApi> provider) {
        return new ProviderFactory(provider, 9);
    }

    /**
     * Id 11 builds ProductDetailUseCaseImpl from the ProductDetailRepository the given provider
     * returns.
     */
    public static ProviderFactory forProductDetailUseCase(
            Provider<ProductDetailRepository> provider) {
        return new ProviderFactory(provider, 11);
    }

    /** The two factories under the names the application component calls them by. */
    @SuppressWarnings("unchecked")
    public static Provider<InvestorProfileUseCaseImpl> investorProfileUseCase(Provider provider) {
        // The raw factory is cast to the typed provider without a check, so a provider of the
        // wrong dependency type shows up only as a ClassCastException when get runs.
        return (Provider<InvestorProfileUseCaseImpl>) (Provider) forInvestorProfileUseCase(provider);
    }

    /**
     * Returns the same factory as forProductDetailUseCase, typed by its own class rather than by
     * the product.
     */
    public static ProviderFactory productDetailUseCase(Provider provider) {
        return forProductDetailUseCase(provider);
    }

    /**
     * Both values are stored as given; a null provider first throws a NullPointerException when
     * get calls it.
     */
    public ProviderFactory(Provider provider, int typeId) {
        this.typeId = typeId;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call constructs a new instance, so this class never caches a product. For example,
        // id 4 asks the provider for an ArticlesRepository and returns a fresh ArticlesUseCaseImpl
        // around it.
        switch (typeId) {
            case 0:
                // Id 0 builds the BrowserLauncher whose UserPreferences feed its user agent and
                // request headers.
                return new BrowserLauncher(
                        (UserPreferences) provider.get());
            case 1:
                return new BmoneyFlagsImpl(
                        (FeatureMatrix) provider.get());
            case 2:
                return new NeoVariableProvider(
                        (UserPreferences) provider.get());
            case 3:
                return new NotificationManager2(
                        (DeviceRegistrationApi) provider.get());
            case 4:
                return new ArticlesUseCaseImpl(
                        (ArticlesRepository) provider.get());
            case 5:
                return new CampaignBannerUseCaseImpl(
                        (CampaignBannerRepository) provider.get());
            case 6:
                return new CampaignEntryPointUseCaseImpl(
                        (CampaignEntryPointRepository) provider.get());
            case 7:
                return new GettingDanaPaymentDetailsUseCaseImpl(
                        (DanaPaymentRepository) provider.get());
            case 8:
                return new HomeDopeMenuUseCaseImpl(
                        (HomeDopeMenuRepository) provider.get());
            case 9:
                return new InvestorProfileUseCaseImpl(
                        (InvestorApi) provider.get());
            case 10:
                return new KycDocumentUseCaseImpl(
                        (KycRepository) provider.get());
            case 11:
                return new ProductDetailUseCaseImpl(
                        (ProductDetailRepository) provider.get());
            case 12:
                return new PromoKycInfoUseCaseImpl(
                        (PromoKycRepository) provider.get());
            case 13:
                // Id 13 builds a repository, not a use case, from a TopProductHomeLoader.
                return new TopProductHomeRepository(
                        (TopProductHomeLoader) provider.get());
            case 14:
                return new WidgetBannerUseCaseImpl(
                        (CampaignBannerRepository) provider.get());
            case 15:
                // Ids 15 to 25 all take UserPreferences, so a factory with any of these ids must
                // wrap a UserPreferences provider; any other type passes construction and fails
                // only on the cast here.
                return new DraggableSelectorPresenter<>(
                        (UserPreferences) provider.get());
            case 16:
                return new BankSelectorPresenter<>(
                        (UserPreferences) provider.get());
            case 17:
                return new UserPreferenceSection<>(
                        (UserPreferences) provider.get());
            case 18:
                return new KycFlagPresenter<>(
                        (UserPreferences) provider.get());
            case 19:
                return new RadioSelectorPresenter<>(
                        (UserPreferences) provider.get());
            case 20:
                // Same-named classes live in several packages: ids 20 and 24 name the
                // app.kyc.form2 and app.form result handlers in full, and id 25 names the app.form
                // presenter, which is a different class from the imported app.details one at id
                // 19.
                return new app.kyc.form2.RadioSelectorResultHandler<>(
                        (UserPreferences) provider.get());
            case 21:
                return new AddressSelectionViewModel<>(
                        (UserPreferences) provider.get());
            case 22:
                return new RadioSelectorResultHandler2<>(
                        (UserPreferences) provider.get());
            case 23:
                return new AddressFormPresenter<>(
                        (UserPreferences) provider.get());
            case 24:
                return new app.form.RadioSelectorResultHandler<>(
                        (UserPreferences) provider.get());
            case 25:
                return new app.form.RadioSelectorPresenter<>(
                        (UserPreferences) provider.get());
            case 26:
                // Ids 26 to 28 take an API or tracker dependency instead of UserPreferences.
                return new ArticleViewModel<>(
                        (ArticleApi) provider.get());
            case 27:
                return new TrackingPresenter<>(
                        (BmoneyTracker) provider.get());
            case 28:
                return new PortfolioPresenter<>(
                        (PortfolioApi) provider.get());
            default:
                // Id 29 and every unlisted id end here, building ProductHomeViewModel from a
                // TopProductHomeApi, so an id outside 0 to 28 yields this object or a
                // ClassCastException rather than an error that names the id.
                return new ProductHomeViewModel<>(
                        (TopProductHomeApi) provider.get());
        }
    }
}
