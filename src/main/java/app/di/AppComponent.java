package app.di;

import android.content.Context;

import analytics.AppsTokenStore;
import analytics.AppsTokenStoreFactory;
import analytics.UserPreferences;
import analytics.UserTokenStore;
import analytics.UserTokenStoreFactory;

import api.ArticleRepository;
import app.bmoney.api.BmoneyApi;
import api.BmoneyClientApi;
import api.BmoneyRepository;
import app.bmoney.api.BukareksaAvailabilityFetcher;
import api.BukareksaRegistrationKycDataRepository;
import api.CampaignBannerApi;
import app.bmoney.api.CampaignEntryPointRepositoryImpl;
import app.bmoney.api.DatabaseRepositoryImpl;
import app.bmoney.api.InvestorApiImpl;
import api.KycUsingBukareksaRepository;
import api.NotificationRepository;
import api.ProductInfoRepository;
import app.bmoney.api.ProductListRepositoryImpl;
import api.ProductRemoteRepository;
import app.bmoney.api.PromoKycFetcher;
import domain.TopProductHomeRepository;
import app.bmoney.api.TopProductRepositoryImpl;

import apiclient.ApiClient;

import auth.ApiFactory;
import remote.auth.AppsTokenAuthenticator;

import app.banner.ArticleViewModel;
import app.banner.CampaignEntryViewModel;
import app.banner.CampaignEntryViewModelFactory;
import app.banner.KycPromoViewModel;
import app.banner.KycPromoViewModelFactory;
import app.banner.PortfolioPresenter;
import app.banner.ProductHomeViewModel;
import app.banner.StateTrackingViewModel;
import app.banner.TrackedStateStore;
import app.banner.TrackedUseCasePresenter;
import app.banner.TrackingPresenter;

import app.bmoney.neo.BmoneyFlagsImpl;
import app.bmoney.neo.BmoneyNeoMapper;
import bmoneyneo.BmoneyNeoMapperFactory;
import app.bmoney.neo.NeoMapperRegistry;
import bmoneyneo.NeoMapperRegistryFactory;
import app.bmoney.neo.NeoVariableProvider;

import app.storage.cache.LastSearchProductDao;
import app.storage.cache.TimelyObjectDao;

import app.clock.ClockProvider;

import com.quadenex.android.base.notification.BMoneyFirebaseMessagingService;
import com.quadenex.android.base.notification.BMoneyNotificationClickedHandler;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.quadenex.android.lib.tungku.service.BmoneyXBukareksaService;
import com.quadenex.android.lib.tungku.service.NotificationService;

import dana.DanaPref;

import app.deeplink.DeepLinkRouter;
import app.deeplink.NeuroRouter;
import deeplink.RouterFactory;

import app.details.BankSelectorPresenter;
import app.details.DraggableSelectorPresenter;
import app.details.FundingSourceSelector;
import details.FundingSourceSelectorFactory;
import app.details.KycFlagPresenter;
import details.RadioSelectorPresenter;
import app.details.UserPreferenceSection;

import domain.ArticlesUseCaseImpl;
import domain.BukareksaRegistrationKycDataUseCaseImpl;
import domain.CampaignBannerUseCaseImpl;
import domain.CampaignEntryPointUseCaseImpl;
import domain.DeviceRegistrationService;
import domain.HomeDopeMenuUseCaseImpl;
import domain.InvestorProfileUseCaseImpl;
import domain.KycDocumentUseCaseImpl;
import domain.KycUsingBukareksaUseCaseImpl;
import domain.MutualFundConstantsUseCaseImpl;
import domain.MutualFundListUseCaseImpl;
import domain.PortfolioUseCaseImpl;
import domain.ProductDetailUseCaseImpl;
import domain.ProductListUseCaseImpl;
import domain.PromoKycInfoUseCaseImpl;
import domain.TopProductHomeUseCaseImpl;
import domain.WidgetBannerUseCaseImpl;

import app.form.AddressFormPresenter;
import form.FormResultHandler;
import form.FormSelectorPresenter;

import fundfilter.SyncComponent;

import app.fund.list.FundFilterViewModel;

import helper.ContextHelper;

import app.home2.HomeScreenState;

import homecomponent.HandlerComponent;

import app.identity.upload.DocumentIdentityInfoCompositeActions;

import java.util.Objects;

import kyc.KycFormState;
import kyc.KycIntroState;
import kyc.PhotoKycState;

import kycdetail.KycDetailFormState;

import app.kyc.document.KycDocumentState;

import app.kyc.form2.AddressSelectionViewModel;
import kycform.RadioSelectorResultHandler;
import kycform.SelectorResultHandler;

import app.kyc.form3.KycInvestorFormState;

import kycprofile.KycProfileFormState;

import kycscreen.KycFragment;

import kycservice.ServiceComponent;

import launch.BrowserLauncher;
import app.browser.launch.ProviderFactory;

import messaging.PushNotificationManager;

import mutualfund.TransactionComponent;

import neo.NeoModule;

import neoclient.NeoClient;

import neoremote.NeoRemoteDataSource;
import neoremote.NeoRemoteRepository;

import notification.NotificationPresenter;

import productdetail.NetworkComponent;
import app.product2.ProductDetailPageState;

import app.user.session.UserManager;

import app.startup.AppPreferences;
import app.startup.RepositoryFactory;
import startup.ServiceFactory;
import app.startup.UserAgentProvider;

import subscription.SubscriptionValidatorCompositeActions;

import app.tracker.EventTracker;

import app.analytics.bmoney.BmoneyTracker;

import transaction.TransactionRepository;

/**
 * Dagger component that wires the application's providers and its subcomponents.
 */
public final class AppComponent implements ApplicationComponent {
    public ck.a_2<NeoClient> neoClientProvider;

    public ck.a_2<UserPreferences> tokenRepositoryProvider;

    public final NeoModule neoModule;
    public ck.a_2<BrowserLauncher> browserLauncherProvider;

    public ck.a_2<NeoRemoteRepository> neoRemoteRepositoryProvider;
    public ck.a_2<DanaPref> danaPrefProvider;

    public ck.a_2<UserPreferences> userPreferencesProvider;

    public final AppModule applicationModule;
    public ck.a_2<LastSearchProductDao> lastSearchProductDaoProvider;

    public ck.a_2<NotificationService> notificationServiceProvider;
    public ck.a_2<UserManager> userManagerProvider;
    public ck.a_2<AppPreferences> appPreferencesProvider;
    public ck.a_2<EventTracker> eventTrackerProvider;

    public final Context context;
    public ck.a_2<DeepLinkRouter> deepLinkRouterProvider;

    public ck.a_2<AppsTokenStore> appsTokenStoreProvider;

    public ck.a_2<UserTokenStore> userTokenStoreProvider;

    public ck.a_2<NotificationRepository> notificationRepositoryProvider;

    public ck.a_2<BmoneyNeoMapper> mapperProvider;

    public ck.a_2<PushNotificationManager> notificationManagerProvider;

    public ck.a_2<NeuroRouter> neuroRouterProvider;

    public ck.a_2<UserAgentProvider> userAgentProvider;
    public ck.a_2<DeviceRegistrationService> deviceRegistrationServiceProvider;
    public ck.a_2<NeoMapperRegistry> neoMapperRegistry;
    public ck.a_2<AppsTokenAuthenticator> appsTokenAuthenticatorProvider;
    public ck.a_2<BmoneyTracker> bmoneyTrackerProvider;
    public ck.a_2<NeoVariableProvider> neoVariableProvider;
    public ck.a_2<BmoneyFlagsImpl> bmoneyFlagsProvider;
    public ck.a_2<Context> contextProvider;
    public ck.a_2<BmoneyClientService> clientServiceProvider;
    public ck.a_2<DatabaseRepositoryImpl> databaseRepositoryProvider;
    public ck.a_2<BmoneyXBukareksaService> bukareksaServiceProvider;
    public ck.a_2<BmoneyClientService> clientServiceRemoteProvider;
    public ck.a_2<TimelyObjectDao> timelyDaoProvider;
    public ck.a_2<Object> messagingServiceInjectorFactoryProvider;
    public ck.a_2<Object> clickedHandlerInjectorFactoryProvider;

    /**
     * Fields are filled in dependency order: each provider is built only from providers assigned
     * on earlier lines, so moving an assignment above the ones it reads passes null into its
     * factory.
     */
    public AppComponent(AppModule appModule, NeoModule neoModule, Context context, AppComponentMarker marker) {
        this.applicationModule = appModule;
        this.neoModule = neoModule;
        this.context = context;
        this.neoClientProvider = new NeoClientProvider(neoModule);
        // This wrap-unless-already-wrapped pattern repeats throughout: a provider that is already
        // a bk.a_2 is kept as is, so it is never wrapped twice, while every other provider gets
        // exactly one new bk.a_2 around it.
        ck.a_2 p = UserTokenStoreFactory.Holder.INSTANCE;
        // Unused read of the caching provider's sentinel value.
        Object obj = bk.a_2.c;
        this.userTokenStoreProvider = p instanceof bk.a_2 ? p : new bk.a_2(p);
        // The trailing int picks which binding the shared factory class builds. The same class
        // with a different int (0, 1, 2, …) yields a different type, so the number must stay in
        // step with the field's declared type.
        this.tokenRepositoryProvider = new PreferencesProvider(appModule, this.userTokenStoreProvider, 1);
        this.browserLauncherProvider = new ProviderFactory(this.tokenRepositoryProvider, 0);
        ck.a_2 p2 = new ServiceFactory(this.neoClientProvider, this.browserLauncherProvider, 1);
        this.neuroRouterProvider = p2 instanceof bk.a_2 ? p2 : new bk.a_2(p2);
        ck.a_2 p3 = BmoneyNeoMapperFactory.Holder.INSTANCE;
        this.mapperProvider = p3 instanceof bk.a_2 ? p3 : new bk.a_2(p3);
        // This reads mapperProvider, so it must run after the mapper is assigned above.
        this.neoRemoteRepositoryProvider = new PreferencesProvider(neoModule, this.mapperProvider);
        this.bmoneyFlagsProvider = new ProviderFactory(this.neoRemoteRepositoryProvider, 1);
        // The router depends on four providers that must all be assigned before this line:
        // neuroRouterProvider, tokenRepositoryProvider, browserLauncherProvider and
        // bmoneyFlagsProvider.
        ck.a_2 p4 = new RouterFactory(this.neuroRouterProvider, this.tokenRepositoryProvider, this.browserLauncherProvider, this.bmoneyFlagsProvider, 0);
        this.deepLinkRouterProvider = p4 instanceof bk.a_2 ? p4 : new bk.a_2(p4);
        // Both injector-factory providers take this whole component instead of single providers,
        // so they can reach any field at injection time rather than at construction.
        this.messagingServiceInjectorFactoryProvider = new MessagingServiceInjectorFactoryProvider(this);
        this.clickedHandlerInjectorFactoryProvider = new ClickedHandlerInjectorFactoryProvider(this);
        ck.a_2 p5 = new ProviderFactory(this.tokenRepositoryProvider, 2);
        this.neoVariableProvider = p5 instanceof bk.a_2 ? p5 : new bk.a_2(p5);
        ck.a_2 p6 = NeoMapperRegistryFactory.Holder.INSTANCE;
        this.neoMapperRegistry = p6 instanceof bk.a_2 ? p6 : new bk.a_2(p6);
        ck.a_2 p7 = AppsTokenStoreFactory.Holder.INSTANCE;
        this.appsTokenStoreProvider = p7 instanceof bk.a_2 ? p7 : new bk.a_2(p7);
        this.userPreferencesProvider = new PreferencesProvider(appModule, this.appsTokenStoreProvider, 0);
        // The Context passed to the constructor is wrapped directly, so every get() returns that
        // same instance.
        this.contextProvider = new bk.b_2<>(context);
        this.userAgentProvider = new ServiceFactory(this.contextProvider, this.userPreferencesProvider, 0);
        this.danaPrefProvider = new ServiceProvider(appModule, 3);
        this.lastSearchProductDaoProvider = new ServiceProvider(appModule, 6);
        this.notificationServiceProvider = new ServiceProvider(appModule, 5);
        this.notificationRepositoryProvider = new ApiFactory(this.notificationServiceProvider, 11);
        // Device registration needs three inputs: the apps-token preferences, the user-token
        // preferences and the notification repository. The first two are different UserPreferences
        // bindings and must not be swapped.
        this.deviceRegistrationServiceProvider = new RepositoryFactory(this.userPreferencesProvider, this.tokenRepositoryProvider, this.notificationRepositoryProvider, 1);
        this.notificationManagerProvider = new ProviderFactory(this.deviceRegistrationServiceProvider, 3);
        // UserManager's provider chain ends in the push manager, which in turn depends on device
        // registration, so this line has to follow the two lines before it.
        this.userManagerProvider = new RouterFactory(this.tokenRepositoryProvider, this.danaPrefProvider, this.lastSearchProductDaoProvider, this.notificationManagerProvider, 1);
        // App preferences read userManagerProvider and so must come after it.
        this.appPreferencesProvider = new RepositoryFactory(this.tokenRepositoryProvider, this.userPreferencesProvider, this.userManagerProvider, 0);
        ck.a_2 p8 = new ApiFactory(this.userPreferencesProvider, 0);
        this.appsTokenAuthenticatorProvider = p8 instanceof bk.a_2 ? p8 : new bk.a_2(p8);
        this.eventTrackerProvider = new ServiceProvider(appModule, 4);
        this.bmoneyTrackerProvider = new ApiFactory(this.eventTrackerProvider, 14);
        this.clientServiceProvider = new ServiceProvider(appModule, 0);
        this.clientServiceRemoteProvider = new ServiceProvider(appModule, 1);
        this.bukareksaServiceProvider = new ServiceProvider(appModule, 2);
        this.timelyDaoProvider = new ServiceProvider(appModule, 7);
        ck.a_2 p9 = new ApiFactory(this.lastSearchProductDaoProvider, 5);
        this.databaseRepositoryProvider = p9 instanceof bk.a_2 ? p9 : new bk.a_2(p9);
    }

    /**
     * These preferences are backed by the apps token store, not the user token store used by
     * provideUserPreferences. Both return UserPreferences, so the caller has to choose the right
     * method.
     */
    public static UserPreferences provideAppsUserPreferences(AppComponent appComponent) {
        return PreferencesProvider.providePreferences(appComponent.applicationModule, appComponent.appsTokenStoreProvider.get());
    }

    public static BrowserLauncher provideBrowserLauncher(AppComponent appComponent) {
        return new BrowserLauncher(appComponent.provideUserPreferences());
    }

    public static UserManager provideUserManager(AppComponent appComponent) {
        // Each call builds a fresh UserManager, including a fresh push manager and device
        // registration service; nothing here is reused between calls.
        return new UserManager(appComponent.provideUserPreferences(), ServiceProvider.provideDanaPref(appComponent.applicationModule), ServiceProvider.provideSearchDao(appComponent.applicationModule), appComponent.providePushNotificationManager());
    }

    /**
     * The module is only null-checked and not otherwise used; the tracker wraps the EventTracker
     * singleton. A null singleton fails fast with NullPointerException instead of passing null on.
     */
    public final BmoneyTracker provideBmoneyTracker() {
        Objects.requireNonNull(this.applicationModule);
        EventTracker eventTracker = EventTracker.Companion.getInstance();
        Objects.requireNonNull(eventTracker, "Cannot return null from a non-@Nullable @Provides method");
        return new BmoneyTracker(eventTracker);
    }

    /**
     * A new data source and flags object are made per call. Only the mapper comes from the shared,
     * wrapped mapperProvider.
     */
    public final BmoneyFlagsImpl provideBmoneyFlags() {
        NeoModule neoModule2 = this.neoModule;
        BmoneyNeoMapper bmoneyNeoMapper = this.mapperProvider.get();
        Objects.requireNonNull(neoModule2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bmoneyNeoMapper, "mapper");
        NeoRemoteDataSource dataSource = new NeoRemoteDataSource(bmoneyNeoMapper);
        return new BmoneyFlagsImpl(dataSource);
    }

    /**
     * This is the direct-call twin of deviceRegistrationServiceProvider. It creates the
     * notification service through ApiClient on every call, and a null result throws at once.
     */
    public final DeviceRegistrationService provideDeviceRegistrationService() {
        UserPreferences appsPreferences = PreferencesProvider.providePreferences(this.applicationModule, this.appsTokenStoreProvider.get());
        UserPreferences userPreferences = provideUserPreferences();
        Objects.requireNonNull(this.applicationModule);
        NotificationService notificationService = ApiClient.Companion.createService(NotificationService.class);
        Objects.requireNonNull(notificationService, "Cannot return null from a non-@Nullable @Provides method");
        NotificationRepository notificationRepository = new NotificationRepository(notificationService);
        return new DeviceRegistrationService(appsPreferences, userPreferences, notificationRepository);
    }

    /**
     * Every call builds a new device registration service, so injected push managers do not share
     * one.
     */
    public final PushNotificationManager providePushNotificationManager() {
        return new PushNotificationManager(provideDeviceRegistrationService());
    }

    public final UserPreferences provideUserPreferences() {
        return PreferencesProvider.provideUserPreferences(this.applicationModule, this.userTokenStoreProvider.get());
    }

    /**
     * The four subcomponent factories each return a new factory on every call. Each factory in
     * turn creates a new subcomponent with its own set of providers.
     */
    public ServiceComponent.Factory serviceComponentFactory() {
        return new ServiceComponentFactory(null);
    }

    public NetworkComponent.Factory networkComponentFactory() {
        return new NetworkComponentFactory(null);
    }

    public SyncComponent.Factory syncComponentFactory() {
        return new SyncComponentFactory(null);
    }

    public TransactionComponent.Factory transactionComponentFactory() {
        return new TransactionComponentFactory(null);
    }

    /**
     * This maps an object onto its members injector. The object must be a
     * BMoneyFirebaseMessagingService, or the cast throws ClassCastException.
     */
    public final class FirebaseInjectorFactory implements ak.a_2.a_3 {
        public FirebaseInjectorFactory(FirebaseInjectorMarker marker) {
        }

        @Override
        public ak.a_2 a(Object obj) {
            BMoneyFirebaseMessagingService service = (BMoneyFirebaseMessagingService) obj;
            return new FirebaseMembersInjector(service);
        }
    }

    public final class FirebaseMembersInjector implements ak.a_2 {
        public FirebaseMembersInjector(BMoneyFirebaseMessagingService bMoneyFirebaseMessagingService2) {
        }

        /**
         * Fields are set on the passed service, not the one given to the constructor. The
         * notification presenter is built from the component's Context, which the rg.f_2.k call
         * rejects if missing.
         */
        @Override
        public void a(Object obj) {
            BMoneyFirebaseMessagingService bMoneyFirebaseMessagingService2 = (BMoneyFirebaseMessagingService) obj;
            bMoneyFirebaseMessagingService2.pushNotificationManager = AppComponent.this.providePushNotificationManager();
            AppComponent.this.provideUserPreferences();
            AppComponent component = AppComponent.this;
            Context context = component.context;
            Objects.requireNonNull(component.applicationModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            ContextHelper contextHelper = new ContextHelper(context);
            bMoneyFirebaseMessagingService2.notificationPresenter = new NotificationPresenter(context, contextHelper);
        }
    }

    public final class NotificationClickedInjectorFactory implements ak.a_2.a_3 {
        public NotificationClickedInjectorFactory(ClickedInjectorMarker marker) {
        }

        /**
         * The argument must be a BMoneyNotificationClickedHandler, or the cast throws.
         */
        @Override
        public ak.a_2 a(Object obj) {
            BMoneyNotificationClickedHandler handler = (BMoneyNotificationClickedHandler) obj;
            return new NotificationClickedMembersInjector(handler);
        }
    }

    public final class NotificationClickedMembersInjector implements ak.a_2 {
        public NotificationClickedMembersInjector(BMoneyNotificationClickedHandler bMoneyNotificationClickedHandler) {
        }

        /**
         * The deep-link router comes from the wrapped provider built in the component constructor,
         * not from a per-call build.
         */
        @Override
        public void a(Object obj) {
            ((BMoneyNotificationClickedHandler) obj).deepLinkRouter = AppComponent.this.deepLinkRouterProvider.get();
        }
    }

    public final class TransactionComponentFactory implements TransactionComponent.Factory {
        public TransactionComponentFactory(TransactionFactoryMarker marker) {
        }

        public TransactionComponent createComponent() {
            return new TransactionComponentImpl(null);
        }
    }

    public final class TransactionComponentImpl implements TransactionComponent {
        public TransactionComponentImpl(TransactionComponentMarker marker) {
        }

        /**
         * The two BmoneyApi instances share one client service but are built with different
         * selectors (6 for the list, 5 for the constants), so they are not interchangeable.
         */
        public final TransactionRepository buildTransactionRepo() {
            return new TransactionRepository(new MutualFundListUseCaseImpl(new BmoneyApi(ServiceProvider.provideClientService(AppComponent.this.applicationModule), 6)), new MutualFundConstantsUseCaseImpl(new BmoneyApi(ServiceProvider.provideClientService(AppComponent.this.applicationModule), 5)), AppComponent.this.provideBmoneyTracker());
        }
    }

    public final class NetworkComponentFactory implements NetworkComponent.Factory {
        public NetworkComponentFactory(NetworkFactoryMarker marker) {
        }

        public NetworkComponent createComponent() {
            return new NetworkComponentImpl(null);
        }
    }

    public final class NetworkComponentImpl implements NetworkComponent {
        public ck.a_2<ProductRemoteRepository> productRemoteRepository;
        public ck.a_2<ProductDetailUseCaseImpl> productDetailUseCase;
        public ck.a_2<InvestorApiImpl> investorApi;
        public ck.a_2<InvestorProfileUseCaseImpl> investorProfileUseCase;
        public ck.a_2<SubscriptionValidatorCompositeActions<ProductDetailPageState>> productDetailActions;

        /**
         * Each subcomponent builds its own investorApi and investorProfileUseCase chain, so these
         * objects are not shared with the other subcomponents. The flags and token providers, by
         * contrast, come from the parent component.
         */
        public NetworkComponentImpl(NetworkComponentMarker marker) {
            this.productRemoteRepository = ServiceFactory.productRemoteRepository(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            ck.a_2 p = ProviderFactory.productDetailUseCase(this.productRemoteRepository);
            Object obj = bk.a_2.c;
            this.productDetailUseCase = p instanceof bk.a_2 ? p : new bk.a_2(p);
            ck.a_2 p2 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.investorApi = p2 instanceof bk.a_2 ? p2 : new bk.a_2(p2);
            this.investorProfileUseCase = ProviderFactory.investorProfileUseCase(this.investorApi);
            // This reuses the parent's flags and token providers; only the investor profile use
            // case is local to this subcomponent.
            ck.a_2 p3 = RepositoryFactory.subscriptionActions(this.investorProfileUseCase, (ck.a_2) AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider);
            this.productDetailActions = p3 instanceof bk.a_2 ? p3 : new bk.a_2(p3);
        }
    }

    public final class SyncComponentFactory implements SyncComponent.Factory {
        public SyncComponentFactory(SyncFactoryMarker marker) {
        }

        public SyncComponent createComponent() {
            return new SyncComponentImpl(null);
        }
    }

    public final class SyncComponentImpl implements SyncComponent {
        public ck.a_2<TopProductRepositoryImpl> topProductRepository;
        public ck.a_2<InvestorApiImpl> investorApi;
        public ck.a_2<InvestorProfileUseCaseImpl> investorProfileUseCase;
        public ck.a_2<SubscriptionValidatorCompositeActions<FundFilterViewModel>> fundFilterActions;

        public SyncComponentImpl(SyncComponentMarker marker) {
            ck.a_2 p = RepositoryFactory.topProductRepository(AppComponent.this.clientServiceProvider, AppComponent.this.timelyDaoProvider, AppComponent.this.tokenRepositoryProvider);
            Object obj = bk.a_2.c;
            this.topProductRepository = p instanceof bk.a_2 ? p : new bk.a_2(p);
            ck.a_2 p2 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.investorApi = p2 instanceof bk.a_2 ? p2 : new bk.a_2(p2);
            this.investorProfileUseCase = ProviderFactory.investorProfileUseCase(this.investorApi);
            ck.a_2 p3 = RepositoryFactory.subscriptionActions(this.investorProfileUseCase, (ck.a_2) AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider);
            this.fundFilterActions = p3 instanceof bk.a_2 ? p3 : new bk.a_2(p3);
        }

        /**
         * The repository and its dependencies are built fresh per call through ServiceProvider,
         * bypassing the wrapped providers held in the fields above.
         */
        public final ProductListUseCaseImpl buildSyncRepo() {
            return new ProductListUseCaseImpl(new ProductListRepositoryImpl(ServiceProvider.provideClientService(AppComponent.this.applicationModule), ServiceProvider.provideClientServiceRemote(AppComponent.this.applicationModule), ServiceProvider.provideTimelyDao(AppComponent.this.applicationModule), AppComponent.this.provideUserPreferences()));
        }
    }

    public final class ServiceComponentFactory implements ServiceComponent.Factory {
        public ServiceComponentFactory(ServiceFactoryMarker marker) {
        }

        public ServiceComponent createComponent() {
            return new ServiceComponentImpl(null);
        }
    }

    public final class ServiceComponentImpl implements ServiceComponent {
        public ck.a_2<RadioSelectorPresenter<KycFormState>> radioSelectorPresenter;
        public ck.a_2<BankSelectorPresenter<KycFormState>> bankSelectorPresenter;
        public ck.a_2<KycFlagPresenter<KycFormState>> kycFlagPresenter;
        public ck.a_2<InvestorApiImpl> investorApi;
        public ck.a_2<RadioSelectorResultHandler<KycDetailFormState>> radioSelectorResultHandler;
        public ck.a_2<AddressSelectionViewModel<KycDetailFormState>> addressSelectionViewModel;
        public ck.a_2<SelectorResultHandler<KycDetailFormState>> selectorResultHandler;
        public ck.a_2<KycFlagPresenter<KycDetailFormState>> detailKycFlagPresenter;
        public ck.a_2<FundingSourceSelector<PhotoKycState>> fundingSourceSelector;
        public ck.a_2<BankSelectorPresenter<KycIntroState>> introBankSelectorPresenter;
        public ck.a_2<FundingSourceSelector<KycIntroState>> introFundingSourceSelector;
        public ck.a_2<BukareksaAvailabilityFetcher> bukareksaAvailabilityFetcher;
        public ck.a_2<KycUsingBukareksaRepository> kycUsingBukareksaRepository;
        public ck.a_2<BukareksaRegistrationKycDataRepository> bukareksaRegistrationKycDataRepository;
        public ck.a_2<BmoneyClientApi> bmoneyClientApi;
        public ck.a_2<KycDocumentUseCaseImpl> kycDocumentUseCase;
        public ck.a_2<DocumentIdentityInfoCompositeActions<KycDocumentState>> documentIdentityInfoCompositeActions;
        public ck.a_2<DraggableSelectorPresenter<KycInvestorFormState>> draggableSelectorPresenter;
        public ck.a_2<UserPreferenceSection<KycInvestorFormState>> userPreferenceSection;
        public ck.a_2<FormResultHandler<KycProfileFormState>> formResultHandler;
        public ck.a_2<AddressFormPresenter<KycProfileFormState>> addressFormPresenter;
        public ck.a_2<FormSelectorPresenter<KycProfileFormState>> formSelectorPresenter;

        /**
         * Most presenters here come from one ProviderFactory over the token repository, and the
         * int selects the type. Selectors 16 and 18 each appear twice, giving two separately
         * wrapped providers of the same binding, one per form state.
         */
        public ServiceComponentImpl(ServiceComponentMarker marker) {
            ck.a_2 p = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 19);
            Object obj = bk.a_2.c;
            this.radioSelectorPresenter = p instanceof bk.a_2 ? p : new bk.a_2(p);
            ck.a_2 p2 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 16);
            this.bankSelectorPresenter = p2 instanceof bk.a_2 ? p2 : new bk.a_2(p2);
            ck.a_2 p3 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 18);
            this.kycFlagPresenter = p3 instanceof bk.a_2 ? p3 : new bk.a_2(p3);
            ck.a_2 p4 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.investorApi = p4 instanceof bk.a_2 ? p4 : new bk.a_2(p4);
            ck.a_2 p5 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 22);
            this.radioSelectorResultHandler = p5 instanceof bk.a_2 ? p5 : new bk.a_2(p5);
            ck.a_2 p6 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 21);
            this.addressSelectionViewModel = p6 instanceof bk.a_2 ? p6 : new bk.a_2(p6);
            ck.a_2 p7 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 20);
            this.selectorResultHandler = p7 instanceof bk.a_2 ? p7 : new bk.a_2(p7);
            ck.a_2 p8 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 18);
            this.detailKycFlagPresenter = p8 instanceof bk.a_2 ? p8 : new bk.a_2(p8);
            ck.a_2 p9 = FundingSourceSelectorFactory.Holder.INSTANCE;
            boolean isCaching = p9 instanceof bk.a_2;
            this.fundingSourceSelector = isCaching ? p9 : new bk.a_2(p9);
            ck.a_2 p10 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 16);
            this.introBankSelectorPresenter = p10 instanceof bk.a_2 ? p10 : new bk.a_2(p10);
            // Separate caching wrapper around the same shared factory.
            this.introFundingSourceSelector = !isCaching ? new bk.a_2(p9) : p9;
            ck.a_2 p11 = new ApiFactory(AppComponent.this.bukareksaServiceProvider, 8);
            this.bukareksaAvailabilityFetcher = p11 instanceof bk.a_2 ? p11 : new bk.a_2(p11);
            ck.a_2 p12 = new ApiFactory(AppComponent.this.bukareksaServiceProvider, 9);
            this.kycUsingBukareksaRepository = p12 instanceof bk.a_2 ? p12 : new bk.a_2(p12);
            ck.a_2 p13 = new ApiFactory(AppComponent.this.bukareksaServiceProvider, 2);
            this.bukareksaRegistrationKycDataRepository = p13 instanceof bk.a_2 ? p13 : new bk.a_2(p13);
            // Neither the client API nor the document use case is wrapped; only the composite
            // actions built on them are.
            this.bmoneyClientApi = new ApiFactory(AppComponent.this.clientServiceProvider, 10);
            this.kycDocumentUseCase = new ProviderFactory(this.bmoneyClientApi, 10);
            ck.a_2 p14 = new ServiceFactory(this.kycDocumentUseCase, AppComponent.this.tokenRepositoryProvider, 3);
            this.documentIdentityInfoCompositeActions = p14 instanceof bk.a_2 ? p14 : new bk.a_2(p14);
            ck.a_2 p15 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 15);
            this.draggableSelectorPresenter = p15 instanceof bk.a_2 ? p15 : new bk.a_2(p15);
            ck.a_2 p16 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 17);
            this.userPreferenceSection = p16 instanceof bk.a_2 ? p16 : new bk.a_2(p16);
            ck.a_2 p17 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 24);
            this.formResultHandler = p17 instanceof bk.a_2 ? p17 : new bk.a_2(p17);
            ck.a_2 p18 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 23);
            this.addressFormPresenter = p18 instanceof bk.a_2 ? p18 : new bk.a_2(p18);
            ck.a_2 p19 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 25);
            this.formSelectorPresenter = p19 instanceof bk.a_2 ? p19 : new bk.a_2(p19);
        }

        /**
         * Both preference fields are filled, one per token store. The two use cases are new on
         * every injection but share the wrapped repositories of this subcomponent.
         */
        public void injectFields(KycFragment kycFragment) {
            kycFragment.userPref = AppComponent.this.provideUserPreferences();
            kycFragment.secondaryUserPref = provideAppsUserPreferences(AppComponent.this);
            kycFragment.kycUsingBukareksaUseCase = new KycUsingBukareksaUseCaseImpl(this.kycUsingBukareksaRepository.get());
            kycFragment.bukareksaRegistrationKycDataUseCase = new BukareksaRegistrationKycDataUseCaseImpl(this.bukareksaRegistrationKycDataRepository.get());
        }
    }

    public final class HandlerComponentImpl implements HandlerComponent {
        public ck.a_2<TrackingPresenter<HomeScreenState>> trackingPresenter;
        public ck.a_2<InvestorApiImpl> investorApi;
        public ck.a_2<InvestorProfileUseCaseImpl> investorProfileUseCase;
        public ck.a_2<PromoKycFetcher> promoKycFetcher;
        public ck.a_2<PromoKycInfoUseCaseImpl> promoKycInfoUseCase;
        public ck.a_2<KycPromoViewModel<HomeScreenState>> kycPromoViewModel;
        public ck.a_2<BmoneyRepository> bmoneyRepository;
        public ck.a_2<PortfolioUseCaseImpl> portfolioUseCase;
        public ck.a_2<PortfolioPresenter<HomeScreenState>> portfolioPresenter;
        public ck.a_2<ProductInfoRepository> productInfoRepository;
        public ck.a_2<HomeDopeMenuUseCaseImpl> homeDopeMenuUseCase;
        public ck.a_2<TrackedUseCasePresenter<HomeScreenState>> trackedUseCasePresenter;
        public ck.a_2<ArticleRepository> articleRepository;
        public ck.a_2<ArticlesUseCaseImpl> articlesUseCase;
        public ck.a_2<ArticleViewModel<HomeScreenState>> articleViewModel;
        public ck.a_2<CampaignBannerApi> campaignBannerApi;
        public ck.a_2<CampaignBannerUseCaseImpl> campaignBannerUseCase;
        public ck.a_2<TrackedStateStore<HomeScreenState>> trackedStateStore;
        public ck.a_2<CampaignEntryPointRepositoryImpl> campaignEntryPointRepository;
        public ck.a_2<CampaignEntryPointUseCaseImpl> campaignEntryPointUseCase;
        public ck.a_2<CampaignEntryViewModel<HomeScreenState>> campaignEntryViewModel;
        public ck.a_2<WidgetBannerUseCaseImpl> widgetBannerUseCase;
        public ck.a_2<StateTrackingViewModel<HomeScreenState>> stateTrackingViewModel;
        public ck.a_2<TopProductHomeRepository> topProductHomeRepository;
        public ck.a_2<TopProductHomeUseCaseImpl> topProductHomeUseCase;
        public ck.a_2<ProductHomeViewModel<HomeScreenState>> productHomeViewModel;
        public ck.a_2<SubscriptionValidatorCompositeActions<HomeScreenState>> subscriptionActions;

        /**
         * Home-screen providers follow the same order rule: every use case is assigned before the
         * view model or presenter that reads it.
         */
        public HandlerComponentImpl(HandlerComponentMarker marker) {
            ck.a_2 p = new ProviderFactory(AppComponent.this.bmoneyTrackerProvider, 27);
            Object obj = bk.a_2.c;
            this.trackingPresenter = p instanceof bk.a_2 ? p : new bk.a_2(p);
            ck.a_2 p2 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.investorApi = p2 instanceof bk.a_2 ? p2 : new bk.a_2(p2);
            this.investorProfileUseCase = ProviderFactory.investorProfileUseCase(this.investorApi);
            this.promoKycFetcher = new ApiFactory(AppComponent.this.clientServiceProvider, 12);
            this.promoKycInfoUseCase = new ProviderFactory(this.promoKycFetcher, 12);
            // One clock instance is shared by the KYC promo view model and the portfolio use case.
            ClockProvider clock = ClockProvider.Holder.INSTANCE;
            ck.a_2 p3 = new KycPromoViewModelFactory<>(this.investorProfileUseCase, this.promoKycInfoUseCase, AppComponent.this.tokenRepositoryProvider, AppComponent.this.bmoneyTrackerProvider, clock, AppComponent.this.bmoneyFlagsProvider);
            this.kycPromoViewModel = p3 instanceof bk.a_2 ? p3 : new bk.a_2(p3);
            ck.a_2 p4 = ServiceFactory.bmoneyRepository(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.bmoneyRepository = p4 instanceof bk.a_2 ? p4 : new bk.a_2(p4);
            this.portfolioUseCase = new RepositoryFactory(this.bmoneyRepository, AppComponent.this.tokenRepositoryProvider, clock, 2);
            ck.a_2 p5 = new ProviderFactory(this.portfolioUseCase, 28);
            this.portfolioPresenter = p5 instanceof bk.a_2 ? p5 : new bk.a_2(p5);
            this.productInfoRepository = new ApiFactory(AppComponent.this.clientServiceProvider, 7);
            this.homeDopeMenuUseCase = new ProviderFactory(this.productInfoRepository, 8);
            ck.a_2 p6 = new ServiceFactory(this.homeDopeMenuUseCase, AppComponent.this.bmoneyTrackerProvider, 5);
            this.trackedUseCasePresenter = p6 instanceof bk.a_2 ? p6 : new bk.a_2(p6);
            this.articleRepository = new ApiFactory(AppComponent.this.clientServiceProvider, 1);
            this.articlesUseCase = new ProviderFactory(this.articleRepository, 4);
            ck.a_2 p7 = new ProviderFactory(this.articlesUseCase, 26);
            this.articleViewModel = p7 instanceof bk.a_2 ? p7 : new bk.a_2(p7);
            this.campaignBannerApi = new ApiFactory(AppComponent.this.clientServiceProvider, 3);
            this.campaignBannerUseCase = new ProviderFactory(this.campaignBannerApi, 5);
            ck.a_2 p8 = new ServiceFactory(this.campaignBannerUseCase, AppComponent.this.bmoneyTrackerProvider, 4);
            this.trackedStateStore = p8 instanceof bk.a_2 ? p8 : new bk.a_2(p8);
            this.campaignEntryPointRepository = new ApiFactory(AppComponent.this.clientServiceProvider, 4);
            this.campaignEntryPointUseCase = new ProviderFactory(this.campaignEntryPointRepository, 6);
            ck.a_2 p9 = new CampaignEntryViewModelFactory<>(this.campaignEntryPointUseCase, this.investorProfileUseCase, AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider, AppComponent.this.bmoneyTrackerProvider);
            this.campaignEntryViewModel = p9 instanceof bk.a_2 ? p9 : new bk.a_2(p9);
            // This reuses campaignBannerApi from the campaign banner use case, so it must stay
            // after that assignment.
            this.widgetBannerUseCase = new ProviderFactory(this.campaignBannerApi, 14);
            ck.a_2 p10 = new ServiceFactory(this.widgetBannerUseCase, AppComponent.this.bmoneyTrackerProvider, 6);
            this.stateTrackingViewModel = p10 instanceof bk.a_2 ? p10 : new bk.a_2(p10);
            // Top products read clientServiceRemoteProvider, while the other home repositories
            // read clientServiceProvider.
            this.topProductHomeRepository = new ApiFactory(AppComponent.this.clientServiceRemoteProvider, 13);
            this.topProductHomeUseCase = new ProviderFactory(this.topProductHomeRepository, 13);
            ck.a_2 p11 = new ProviderFactory(this.topProductHomeUseCase, 29);
            this.productHomeViewModel = p11 instanceof bk.a_2 ? p11 : new bk.a_2(p11);
            ck.a_2 p12 = RepositoryFactory.subscriptionActions((ck.a_2) this.investorProfileUseCase, (ck.a_2) AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider);
            this.subscriptionActions = p12 instanceof bk.a_2 ? p12 : new bk.a_2(p12);
        }
    }
}
