/*
 * Builds the app's dependency graph as javax.inject providers and hands its objects to screens,
 * services and subcomponents. The constructor creates the providers in dependency order, each
 * taking earlier providers as inputs, and routes the shared ones through Dagger's DoubleCheck so
 * that their first result is cached for this component's life. The public provide methods and
 * their many aliases return objects in one of two ways: some read those providers, and others
 * build new objects on every call. Inner factory classes create subcomponents for transactions,
 * product detail, fund sync, KYC forms and the home screen, and these read the outer providers
 * through AppComponent.this.
 */
package app.di;

import android.content.Context;

import analytics.AppsTokenStore;
import analytics.AppsTokenStoreProvider;
import analytics.UserPreferences;
import analytics.UserTokenStore;
import analytics.UserTokenStoreProvider;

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

import aggregate.Api4Client;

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
import app.bmoney.neo.BmoneyNeoMapperProvider;
import app.bmoney.neo.NeoMapperRegistry;
import app.bmoney.neo.NeoMapperRegistryProvider;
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


import app.details.BankSelectorPresenter;
import app.details.DraggableSelectorPresenter;
import app.details.FundingSourceSelector;
import app.details.LazyProvider;
import app.details.KycFlagPresenter;
import app.details.RadioSelectorPresenter;
import app.details.UserPreferenceSection;

import domain.ArticlesUseCaseImpl;
import domain.BukareksaRegistrationKycDataUseCaseImpl;
import domain.CampaignBannerUseCaseImpl;
import domain.CampaignEntryPointUseCaseImpl;
import domain.DeviceRegistrationService;
import domain.HomeDopeMenuUseCaseImpl;
import domain.InvestorProfileUseCaseImpl;
import domain.KycDocumentUseCaseImpl;
import domain.KYCUsingBukareksaUseCaseImpl;
import domain.MutualFundConstantsUseCaseImpl;
import domain.MutualFundListUseCaseImpl;
import domain.PortfolioUseCaseImpl;
import domain.ProductDetailUseCaseImpl;
import domain.ProductListUseCaseImpl;
import domain.PromoKycInfoUseCaseImpl;
import domain.TopProductHomeRepository;
import domain.WidgetBannerUseCaseImpl;

import app.form.AddressFormPresenter;
import app.form.RadioSelectorResultHandler;
import app.form.RadioSelectorResultHandler;

import fundfilter.SyncComponent;

import app.fund.list.FundFilterViewModel;

import android.content.ContextWrapper;

import app.home2.HomeScreenState;

import homecomponent.HandlerComponent;
import app.component.HomeComponentProvider;

import app.identity.upload.DocumentIdentityInfoCompositeActions;

import java.util.Objects;

import kyc.KycFormState;
import kyc.KycIntroState;
import kyc.PhotoKycState;

import kyc.KycFormState;

import app.kyc.document.KycDocumentState;

import app.kyc.form2.AddressSelectionViewModel;
import app.kyc.form2.RadioSelectorResultHandler2;
import app.kyc.form2.RadioSelectorResultHandler2;

import app.kyc.form3.KycInvestorFormState;

import kyc.KycFormState;

import kycscreen.KycFragment;

import kycservice.ServiceComponent;

import app.browser.launch.BrowserLauncher;
import app.browser.launch.ProviderFactory;

import app.messaging.NotificationManager2;

import mutualfund.TransactionComponent;

import remote.RemoteModule;

import lookup.Router;

import neoremote.NeoRemoteDataSource;
import neoremote.NeoRemoteDataSource;

import app.push.PushNotificationBuilder;

import productdetail.NetworkComponent;
import app.product2.ProductDetailPageState;

import app.user.session.UserManager;

import app.startup.AppPreferences;
import app.startup.RepositoryFactory;
import startup.ServiceFactory;
import app.startup.UserAgentProvider;

import checkout.subscription.SubscriptionValidatorCompositeActions;

import app.tracker.EventTracker;

import app.analytics.bmoney.BmoneyTracker;

import transaction.TransactionRepository;

/**
 * Dagger component that wires the application's providers and its subcomponents.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Built first in the constructor from the remote module and passed to the router's
     * ServiceFactory. It is not wrapped in DoubleCheck.
     */
    public javax.inject.Provider<Router> neoClientProvider;

    /**
     * Preferences over the user token store, not the apps store. Most KYC presenters, subscription
     * actions and home view models take this provider, and apiConfigProvider holds this same
     * provider object.
     */
    public javax.inject.Provider<UserPreferences> tokenRepositoryProvider;

    /**
     * The only use of this module here is the null check in provideBmoneyFlags, which builds its
     * data source from the cached mapper alone.
     */
    public final RemoteModule neoModule;
    public javax.inject.Provider<BrowserLauncher> browserLauncherProvider;

    public javax.inject.Provider<NeoRemoteDataSource> neoRemoteRepositoryProvider;
    /**
     * Built from ServiceProvider index 4. provideUserManager makes its own ServiceProvider with
     * the same index instead of reading this field.
     */
    public javax.inject.Provider<DanaPref> danaPrefProvider;

    /**
     * Preferences over the apps token store, the pair that provideAppsUserPreferences also builds,
     * despite this field's name. It feeds the user-agent, device-registration, app-preferences and
     * apps-token-authenticator factories.
     */
    public javax.inject.Provider<UserPreferences> userPreferencesProvider;

    /**
     * Passed to ServiceProvider with a different numeric index for each service field, and read
     * directly by ServiceProvider's static helpers and by PreferencesProvider.
     */
    public final AppComponent2 applicationModule;
    public javax.inject.Provider<LastSearchProductDao> lastSearchProductDaoProvider;

    public javax.inject.Provider<NotificationService> notificationServiceProvider;
    public javax.inject.Provider<UserManager> userManagerProvider;
    public javax.inject.Provider<AppPreferences> appPreferencesProvider;
    public javax.inject.Provider<EventTracker> eventTrackerProvider;

    public final Context context;
    /**
     * Wrapped in DoubleCheck, so every reader within one component gets the same router.
     * clickHandlerProvider is this same provider, and the notification-click injector reads it
     * too.
     */
    public javax.inject.Provider<DeepLinkRouter> deepLinkRouterProvider;
    /** The deep-link router as the app opens links through it (its BrowserLauncher contract). */
    public javax.inject.Provider<app.deeplink.BrowserLauncher> clickHandlerProvider;

    /**
     * Cached store used for the apps-side preferences. provideAppsUserPreferences and
     * provideDeviceRegistrationService call get on it each time rather than keeping their own
     * store.
     */
    public javax.inject.Provider<AppsTokenStore> appsTokenStoreProvider;

    public javax.inject.Provider<UserTokenStore> userTokenStoreProvider;

    public javax.inject.Provider<NotificationRepository> notificationRepositoryProvider;

    public javax.inject.Provider<BmoneyNeoMapper> mapperProvider;

    /**
     * Not wrapped in DoubleCheck, so messagingRemote does not get a component-wide cached instance
     * from it.
     */
    public javax.inject.Provider<NotificationManager2> notificationManagerProvider;

    public javax.inject.Provider<NeuroRouter> neuroRouterProvider;

    public javax.inject.Provider<UserAgentProvider> userAgentProvider;
    public javax.inject.Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;
    public javax.inject.Provider<NeoMapperRegistry> neoMapperRegistry;
    public javax.inject.Provider<AppsTokenAuthenticator> appsTokenAuthenticatorProvider;
    public javax.inject.Provider<BmoneyTracker> bmoneyTrackerProvider;
    public javax.inject.Provider<NeoVariableProvider> neoVariableProvider;
    public javax.inject.Provider<BmoneyFlagsImpl> bmoneyFlagsProvider;
    /**
     * Fixed provider that returns the Context passed to the constructor. It must exist before
     * userAgentProvider, which captures it.
     */
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<BmoneyClientService> clientServiceProvider;
    public javax.inject.Provider<DatabaseRepositoryImpl> databaseRepositoryProvider;
    public javax.inject.Provider<BmoneyXBukareksaService> bukareksaServiceProvider;
    /**
     * Second client service, from ServiceProvider index 1. Investor, portfolio and product
     * repositories take both this service and clientServiceProvider, and the home top-products
     * repository uses this one alone.
     */
    public javax.inject.Provider<BmoneyClientService> clientServiceRemoteProvider;
    public javax.inject.Provider<TimelyObjectDao> timelyDaoProvider;
    /**
     * Typed as a provider of Object and built from this component itself, alongside
     * clickedHandlerInjectorFactoryProvider.
     */
    public javax.inject.Provider<Object> messagingServiceInjectorFactoryProvider;
    public javax.inject.Provider<Object> clickedHandlerInjectorFactoryProvider;
    /** The application's providers under the names BMoneyApplication reads them by at start. */
    public javax.inject.Provider<app.neo.remote.NeoRemoteRepository> neoConfigStoreProvider;
    /**
     * Alias of appPreferencesProvider; both fields hold one provider object.
     */
    public javax.inject.Provider<AppPreferences> preferencesManagerProvider;
    /**
     * Alias of tokenRepositoryProvider, so it yields the user-token-store preferences.
     */
    public javax.inject.Provider<UserPreferences> apiConfigProvider;

    /**
     * A provider captures the provider objects it is given at the moment it is created. Each field
     * must therefore be assigned before a later line passes it on, or that later provider would
     * hold null. Reassigning a field after this point would not rewire providers that already
     * captured the old value. The marker argument is not stored.
     */
    public AppComponent(AppComponent2 appModule, RemoteModule neoModule, Context context, AppComponentMarker marker) {
        this.applicationModule = appModule;
        this.neoModule = neoModule;
        this.context = context;
        // Must come before the router's ServiceFactory below, which captures it.
        this.neoClientProvider = new DanaPaymentsProvider(neoModule);
        // This wrap-unless-already-wrapped pattern repeats throughout: a provider that is already
        // a DoubleCheck is kept as is, so it is never wrapped twice, while every other provider gets
        // exactly one new DoubleCheck around it.
        javax.inject.Provider p = UserTokenStoreProvider.Holder.INSTANCE;
        // Unused read of the caching provider's sentinel value.
        this.userTokenStoreProvider = dagger.internal.DoubleCheck.provider(p);
        // Takes the user token store and the trailing 1, while userPreferencesProvider below takes
        // the apps store and 0. This makes it the provider form of provideUserPreferences, not of
        // provideAppsUserPreferences.
        this.tokenRepositoryProvider = new PreferencesProvider(appModule, this.userTokenStoreProvider, 1);
        this.browserLauncherProvider = new ProviderFactory(this.tokenRepositoryProvider, 0);
        // The router factory captures neoClientProvider and browserLauncherProvider, which is why
        // both are assigned just above.
        javax.inject.Provider p2 = new ServiceFactory(this.neoClientProvider, this.browserLauncherProvider, 1);
        // DoubleCheck builds the router once, on the first get, and hands that instance to the
        // deep-link router factory and everyone else.
        this.neuroRouterProvider = dagger.internal.DoubleCheck.provider(p2);
        javax.inject.Provider p3 = BmoneyNeoMapperProvider.InstanceHolder.INSTANCE;
        this.mapperProvider = dagger.internal.DoubleCheck.provider(p3);
        // Draws on the cached mapper, so mapperProvider must be set first. bmoneyFlagsProvider
        // reads this provider, while provideBmoneyFlags bypasses it and makes its own
        // NeoRemoteDataSource.
        this.neoRemoteRepositoryProvider = new PreferencesProvider(neoModule, this.mapperProvider);
        this.bmoneyFlagsProvider = new ProviderFactory(this.neoRemoteRepositoryProvider, 1);
        // The deep-link router needs the cached neuro router, the user preferences, the browser
        // launcher and the flags, and all four are assigned above. Moving this line higher would
        // pass null providers.
        javax.inject.Provider p4 = new app.deeplink.ServiceFactory(this.neuroRouterProvider, this.tokenRepositoryProvider, this.browserLauncherProvider, this.bmoneyFlagsProvider, 0);
        this.deepLinkRouterProvider = dagger.internal.DoubleCheck.provider(p4);
        // A raw cast lets the one provider object also serve under the BrowserLauncher contract
        // type. Both fields therefore hand out the same cached router.
        this.clickHandlerProvider = (javax.inject.Provider) this.deepLinkRouterProvider;
        // Both injector-factory providers receive this component while it is only partly built.
        // Any field they read during their own construction, rather than later, would still be
        // null if it is assigned further down.
        this.messagingServiceInjectorFactoryProvider = new ModuleProviderB(this);
        this.clickedHandlerInjectorFactoryProvider = new ModuleProviderC(this);
        javax.inject.Provider p5 = new ProviderFactory(this.tokenRepositoryProvider, 2);
        // Cached, so every reader within one component sees one NeoVariableProvider built from the
        // user preferences.
        this.neoVariableProvider = dagger.internal.DoubleCheck.provider(p5);
        javax.inject.Provider p6 = NeoMapperRegistryProvider.InstanceHolder.INSTANCE;
        this.neoMapperRegistry = dagger.internal.DoubleCheck.provider(p6);
        javax.inject.Provider p7 = AppsTokenStoreProvider.Holder.INSTANCE;
        this.appsTokenStoreProvider = dagger.internal.DoubleCheck.provider(p7);
        this.userPreferencesProvider = new PreferencesProvider(appModule, this.appsTokenStoreProvider, 0);
        this.contextProvider = dagger.internal.InstanceFactory.create(context);
        // The user agent combines the context with the apps-store preferences. Both providers are
        // created above this line.
        this.userAgentProvider = new ServiceFactory(this.contextProvider, this.userPreferencesProvider, 0);
        this.danaPrefProvider = new ServiceProvider(appModule, 4);
        this.lastSearchProductDaoProvider = new ServiceProvider(appModule, 6);
        this.notificationServiceProvider = new ServiceProvider(appModule, 5);
        // Unscoped repository over notificationServiceProvider. provideDeviceRegistrationService
        // does not use it and instead creates its notification service through Api4Client.
        this.notificationRepositoryProvider = new ApiFactory(this.notificationServiceProvider, 11);
        // Arguments go in the order apps preferences, user preferences, notification repository,
        // the same order that provideDeviceRegistrationService passes to its constructor.
        this.deviceRegistrationServiceProvider = new RepositoryFactory(this.userPreferencesProvider, this.tokenRepositoryProvider, this.notificationRepositoryProvider, 1);
        // The chain runs device registration, then push manager, then user manager, then app
        // preferences. Each step captures the one before, so these four lines must keep this
        // order.
        this.notificationManagerProvider = new ProviderFactory(this.deviceRegistrationServiceProvider, 3);
        this.userManagerProvider = new app.deeplink.ServiceFactory(this.tokenRepositoryProvider, this.danaPrefProvider, this.lastSearchProductDaoProvider, this.notificationManagerProvider, 1);
        this.appPreferencesProvider = new RepositoryFactory(this.tokenRepositoryProvider, this.userPreferencesProvider, this.userManagerProvider, 0);
        javax.inject.Provider p8 = new ApiFactory(this.userPreferencesProvider, 0);
        // The apps-token authenticator is built once per component from the apps-store
        // preferences.
        this.appsTokenAuthenticatorProvider = dagger.internal.DoubleCheck.provider(p8);
        this.eventTrackerProvider = new ServiceProvider(appModule, 3);
        // Tracker provider that the home subcomponent's factories take. provideBmoneyTracker does
        // not read it and builds its tracker from EventTracker.Companion.getInstance().
        this.bmoneyTrackerProvider = new ApiFactory(this.eventTrackerProvider, 14);
        this.clientServiceProvider = new ServiceProvider(appModule, 0);
        this.clientServiceRemoteProvider = new ServiceProvider(appModule, 1);
        this.bukareksaServiceProvider = new ServiceProvider(appModule, 2);
        this.timelyDaoProvider = new ServiceProvider(appModule, 7);
        javax.inject.Provider p9 = new ApiFactory(this.lastSearchProductDaoProvider, 5);
        // One database repository per component over the last-search DAO. dbManager returns this
        // cached instance.
        this.databaseRepositoryProvider = dagger.internal.DoubleCheck.provider(p9);
        // Reads the static NeoRemoteRepository.instance once, here. The provider keeps returning
        // that object even if the static field later changes.
        this.neoConfigStoreProvider = dagger.internal.InstanceFactory.create(app.neo.remote.NeoRemoteRepository.instance);
        this.preferencesManagerProvider = this.appPreferencesProvider;
        this.apiConfigProvider = this.tokenRepositoryProvider;
    }

    /**
     * Looks up the cached apps token store and has PreferencesProvider.providePreferences build
     * preferences from it and the application module on each call. Nothing is cached at this
     * level.
     */
    public static UserPreferences provideAppsUserPreferences(AppComponent appComponent) {
        return PreferencesProvider.providePreferences(appComponent.applicationModule, appComponent.appsTokenStoreProvider.get());
    }

    /**
     * Builds a new BrowserLauncher on each call from the user-token-store preferences, the same
     * preferences variant that browserLauncherProvider is given.
     */
    public static BrowserLauncher provideBrowserLauncher(AppComponent appComponent) {
        return new BrowserLauncher(appComponent.provideUserPreferences());
    }

    /** provideBrowserLauncher, provideUserPreferences and provideUserManager under the names the screens call them by. */
    public static BrowserLauncher provideHelper(AppComponent appComponent) {
        return provideBrowserLauncher(appComponent);
    }

    /**
     * Instance form of the static provideHelper. Both lead to provideBrowserLauncher and a new
     * launcher.
     */
    public final BrowserLauncher provideHelper() {
        return provideBrowserLauncher(this);
    }

    /**
     * Returns the user-token-store preferences. For the apps store, use provideAppsUserPreferences
     * or provideRepository.
     */
    public final UserPreferences provideTokenRepository() {
        return provideUserPreferences();
    }

    /**
     * Despite its name, this returns a new UserManager built by provideUserManager.
     */
    public final UserManager provideConfigStore() {
        return provideUserManager(this);
    }

    /**
     * Builds a new UserManager on each call from fresh parts: the user preferences, a DanaPref
     * from a new ServiceProvider with index 4 (the same as danaPrefProvider), the search DAO from
     * ServiceProvider's static helper, and a new push manager. That push manager in turn creates a
     * new DeviceRegistrationService. userManagerProvider is not involved.
     */
    public static UserManager provideUserManager(AppComponent appComponent) {
        return new UserManager(appComponent.provideUserPreferences(), (DanaPref) new ServiceProvider(appComponent.applicationModule, 4).get(), ServiceProvider.provideSearchDao(appComponent.applicationModule), appComponent.providePushNotificationManager());
    }

    /**
     * The module is only null-checked. The tracker wraps whatever
     * EventTracker.Companion.getInstance() returns, and a null from there throws a
     * NullPointerException with the Provides message. A new BmoneyTracker is made on every call.
     */
    public final BmoneyTracker provideBmoneyTracker() {
        Objects.requireNonNull(this.applicationModule);
        EventTracker eventTracker = EventTracker.Companion.getInstance();
        Objects.requireNonNull(eventTracker, "Cannot return null from a non-@Nullable @Provides method");
        return new BmoneyTracker(eventTracker);
    }

    /** The tracker, under the name the screens ask for it by. */
    public final BmoneyTracker provideClientHolder() {
        return provideBmoneyTracker();
    }

    public final BmoneyFlagsImpl provideBmoneyFlags() {
        RemoteModule neoModule2 = this.neoModule;
        // The mapper comes from the cached provider, so every flags object built here shares one
        // BmoneyNeoMapper.
        BmoneyNeoMapper bmoneyNeoMapper = this.mapperProvider.get();
        Objects.requireNonNull(neoModule2);
        // Throws if the cached mapper is null, before any data source is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bmoneyNeoMapper, "mapper");
        // A new data source and a new BmoneyFlagsImpl are made per call. Flags from two calls are
        // separate objects over the same mapper.
        NeoRemoteDataSource dataSource = new NeoRemoteDataSource(bmoneyNeoMapper);
        return new BmoneyFlagsImpl(dataSource);
    }

    public final DeviceRegistrationService provideDeviceRegistrationService() {
        // Apps-store preferences come first and user-store preferences second, matching the
        // argument order of deviceRegistrationServiceProvider's factory. Swapping them would mix
        // up the two token sources.
        UserPreferences appsPreferences = PreferencesProvider.providePreferences(this.applicationModule, this.appsTokenStoreProvider.get());
        UserPreferences userPreferences = provideUserPreferences();
        Objects.requireNonNull(this.applicationModule);
        // Creates the notification service directly through Api4Client rather than through
        // notificationServiceProvider. A null service throws before the repository is built.
        NotificationService notificationService = Api4Client.Companion.createService(NotificationService.class);
        Objects.requireNonNull(notificationService, "Cannot return null from a non-@Nullable @Provides method");
        NotificationRepository notificationRepository = new NotificationRepository(notificationService);
        return new DeviceRegistrationService(appsPreferences, userPreferences, notificationRepository);
    }

    /** The device registration, as the login screen names it. */
    public final DeviceRegistrationService provideNotificationProvider() {
        return provideDeviceRegistrationService();
    }

    /**
     * Each call yields a new manager around a new DeviceRegistrationService. The Firebase injector
     * and provideUserManager both rely on this method.
     */
    public final NotificationManager2 providePushNotificationManager() {
        return new NotificationManager2(provideDeviceRegistrationService());
    }

    /** The push manager that registers the messaging token, for MainActivity's messaging state. */
    public final NotificationManager2 messagingRemote() {
        // Reads the provider chain built in the constructor rather than calling
        // providePushNotificationManager. Since that provider is not wrapped in DoubleCheck,
        // nothing here caches its result.
        return this.notificationManagerProvider.get();
    }

    /** The feature flags, as the screens and the marketing controller read them. */
    public final BmoneyFlagsImpl provideMapperWrapper() {
        return provideBmoneyFlags();
    }

    /**
     * Preferences over the user token store. The store is cached by its DoubleCheck provider,
     * while PreferencesProvider is asked for preferences on every call.
     */
    public final UserPreferences provideUserPreferences() {
        return PreferencesProvider.provideUserPreferences(this.applicationModule, this.userTokenStoreProvider.get());
    }

    /**
     * Returns a new factory with a null marker. Each createComponent on it then builds a new
     * ServiceComponentImpl with its own cached providers.
     */
    public ServiceComponent.Factory serviceComponentFactory() {
        return new ServiceComponentFactory(null);
    }

    /** serviceComponentFactory, under the name the KYC investor form calls. */
    public ServiceComponent.Factory kycComponentBuilder() {
        return serviceComponentFactory();
    }

    /** serviceComponentFactory, under the name the KYC basic-info form calls. */
    public ServiceComponent.Factory newNetworkComponentFactory() {
        return serviceComponentFactory();
    }

    /**
     * New factory per call. The product-detail providers are cached per NetworkComponentImpl, not
     * across components.
     */
    public NetworkComponent.Factory networkComponentFactory() {
        return new NetworkComponentFactory(null);
    }

    /**
     * Returns the concrete SyncComponentFactory type, which the static-typed callers of
     * getSyncComponentFactory use.
     */
    public SyncComponentFactory syncComponentFactory() {
        return new SyncComponentFactory(null);
    }

    /**
     * New factory per call. TransactionComponentImpl holds no providers, so each repository it
     * builds is new.
     */
    public TransactionComponent.Factory transactionComponentFactory() {
        return new TransactionComponentFactory(null);
    }

    /**
     * Ignores the marker. create casts its argument to BMoneyFirebaseMessagingService and throws
     * ClassCastException for any other type.
     */
    public final class FirebaseInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public FirebaseInjectorFactory(AppComponentMarker marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            BMoneyFirebaseMessagingService service = (BMoneyFirebaseMessagingService) obj;
            return new FirebaseMembersInjector(service);
        }
    }

    /**
     * The constructor argument is not kept. inject works only on the object passed to it.
     */
    public final class FirebaseMembersInjector implements dagger.android.AndroidInjector {
        public FirebaseMembersInjector(BMoneyFirebaseMessagingService bMoneyFirebaseMessagingService2) {
        }

        @Override
        public void inject(Object obj) {
            BMoneyFirebaseMessagingService bMoneyFirebaseMessagingService2 = (BMoneyFirebaseMessagingService) obj;
            // Sets a new push manager for each service instance injected, with its own
            // DeviceRegistrationService.
            bMoneyFirebaseMessagingService2.notificationManager = AppComponent.this.providePushNotificationManager();
            AppComponent.this.provideUserPreferences();
            AppComponent component = AppComponent.this;
            Context context = component.context;
            Objects.requireNonNull(component.applicationModule);
            // Throws if the component context is null, before the wrapper or builder is made.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Wraps the component context, and the builder receives both the raw context and this
            // wrapper.
            ContextWrapper contextHelper = new ContextWrapper(context);
            bMoneyFirebaseMessagingService2.pushNotificationBuilder = new PushNotificationBuilder(context, contextHelper);
        }
    }

    /**
     * Same pattern as the Firebase factory: the marker is ignored and create casts to
     * BMoneyNotificationClickedHandler.
     */
    public final class NotificationClickedInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NotificationClickedInjectorFactory(AppComponentMarker marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            BMoneyNotificationClickedHandler handler = (BMoneyNotificationClickedHandler) obj;
            return new NotificationClickedMembersInjector(handler);
        }
    }

    /**
     * Sets only the handler's neuro field, using the router cached in deepLinkRouterProvider, so
     * click handling shares the router that clickHandlerProvider hands to screens.
     */
    public final class NotificationClickedMembersInjector implements dagger.android.AndroidInjector {
        public NotificationClickedMembersInjector(BMoneyNotificationClickedHandler bMoneyNotificationClickedHandler) {
        }

        @Override
        public void inject(Object obj) {
            ((BMoneyNotificationClickedHandler) obj).neuro = AppComponent.this.deepLinkRouterProvider.get();
        }
    }

    /**
     * Marker ignored. createComponent builds a new component that reaches the outer module through
     * AppComponent.this.
     */
    public final class TransactionComponentFactory implements TransactionComponent.Factory {
        public TransactionComponentFactory(AppComponentMarker marker) {
        }

        public TransactionComponent createComponent() {
            return new TransactionComponentImpl(null);
        }
    }

    public final class TransactionComponentImpl implements TransactionComponent {
        public TransactionComponentImpl(AppComponentMarker marker) {
        }

        /**
         * Builds two separate BmoneyApi objects over new client services, with indexes 6 and 5,
         * plus a new tracker on each call. Nothing is cached between repositories.
         */
        public final TransactionRepository buildTransactionRepo() {
            return new TransactionRepository(new MutualFundListUseCaseImpl(new BmoneyApi(ServiceProvider.provideClientService(AppComponent.this.applicationModule), 6)), new MutualFundConstantsUseCaseImpl(new BmoneyApi(ServiceProvider.provideClientService(AppComponent.this.applicationModule), 5)), AppComponent.this.provideBmoneyTracker());
        }
    }

    public final class NetworkComponentFactory implements NetworkComponent.Factory {
        public NetworkComponentFactory(AppComponentMarker marker) {
        }

        public NetworkComponent createComponent() {
            return new NetworkComponentImpl(null);
        }
    }

    /**
     * Product-detail subcomponent. Its investor API, detail use case and subscription actions are
     * cached once per instance.
     */
    public final class NetworkComponentImpl implements NetworkComponent {
        public javax.inject.Provider<ProductRemoteRepository> productRemoteRepository;
        public javax.inject.Provider<ProductDetailUseCaseImpl> productDetailUseCase;
        public javax.inject.Provider<InvestorApiImpl> investorApi;
        public javax.inject.Provider<InvestorProfileUseCaseImpl> investorProfileUseCase;
        public javax.inject.Provider<SubscriptionValidatorCompositeActions<ProductDetailPageState>> productDetailActions;

        public NetworkComponentImpl(AppComponentMarker marker) {
            // Unscoped repository over both client services. productDetailUseCase caches the first
            // use case built from it.
            this.productRemoteRepository = ServiceFactory.productRemoteRepository(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            javax.inject.Provider p = ProviderFactory.productDetailUseCase(this.productRemoteRepository);
            this.productDetailUseCase = dagger.internal.DoubleCheck.provider(p);
            javax.inject.Provider p2 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            // Each subcomponent makes its own cached investor API, so NetworkComponentImpl,
            // SyncComponentImpl, ServiceComponentImpl and HandlerComponentImpl do not share one.
            this.investorApi = dagger.internal.DoubleCheck.provider(p2);
            this.investorProfileUseCase = ProviderFactory.investorProfileUseCase(this.investorApi);
            // The flags provider is passed through a raw Provider cast, so its type is not checked
            // against the factory's parameter at compile time.
            javax.inject.Provider p3 = RepositoryFactory.subscriptionActions(this.investorProfileUseCase, (javax.inject.Provider) AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider);
            this.productDetailActions = dagger.internal.DoubleCheck.provider(p3);
        }
    }

    public final class SyncComponentFactory implements SyncComponent.Factory {
        public SyncComponentFactory(AppComponentMarker marker) {
        }

        public SyncComponentImpl createComponent() {
            return new SyncComponentImpl(null);
        }
    }

    /**
     * Fund-list subcomponent. It caches the top-product repository, investor API and subscription
     * actions per instance, but buildSyncRepo builds its chain separately.
     */
    public final class SyncComponentImpl implements SyncComponent {
        public javax.inject.Provider<TopProductRepositoryImpl> topProductRepository;
        public javax.inject.Provider<InvestorApiImpl> investorApi;
        public javax.inject.Provider<InvestorProfileUseCaseImpl> investorProfileUseCase;
        public javax.inject.Provider<SubscriptionValidatorCompositeActions<FundFilterViewModel>> fundFilterActions;

        public SyncComponentImpl(AppComponentMarker marker) {
            // Top products draw on the client service, the timely-object DAO and the user
            // preferences. All three are outer fields assigned in AppComponent's constructor.
            javax.inject.Provider p = RepositoryFactory.topProductRepository(AppComponent.this.clientServiceProvider, AppComponent.this.timelyDaoProvider, AppComponent.this.tokenRepositoryProvider);
            this.topProductRepository = dagger.internal.DoubleCheck.provider(p);
            javax.inject.Provider p2 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.investorApi = dagger.internal.DoubleCheck.provider(p2);
            this.investorProfileUseCase = ProviderFactory.investorProfileUseCase(this.investorApi);
            javax.inject.Provider p3 = RepositoryFactory.subscriptionActions(this.investorProfileUseCase, (javax.inject.Provider) AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider);
            this.fundFilterActions = dagger.internal.DoubleCheck.provider(p3);
        }

        /**
         * Bypasses topProductRepository and builds a new ProductListRepositoryImpl and use case on
         * every call from ServiceProvider's static helpers and the user preferences.
         */
        public final ProductListUseCaseImpl buildSyncRepo() {
            return new ProductListUseCaseImpl(new ProductListRepositoryImpl(ServiceProvider.provideClientService(AppComponent.this.applicationModule), ServiceProvider.provideClientServiceRemote(AppComponent.this.applicationModule), ServiceProvider.provideTimelyDao(AppComponent.this.applicationModule), AppComponent.this.provideUserPreferences()));
        }

        public ProductListUseCaseImpl productListUseCase() {
            return buildSyncRepo();
        }

        /**
         * Returns the provider rather than an instance. Callers get the subcomponent's single
         * cached actions object each time they call get on it.
         */
        public javax.inject.Provider<SubscriptionValidatorCompositeActions<FundFilterViewModel>> getSubscriptionValidatorProvider() {
            return fundFilterActions;
        }
    }

    /**
     * Marker ignored. Reached through serviceComponentFactory, kycComponentBuilder and
     * newNetworkComponentFactory, which each make a new factory.
     */
    public final class ServiceComponentFactory implements ServiceComponent.Factory {
        public ServiceComponentFactory(AppComponentMarker marker) {
        }

        public ServiceComponent createComponent() {
            return new ServiceComponentImpl(null);
        }
    }

    /**
     * KYC-form subcomponent. It caches presenters, selectors and Bukareksa repositories per
     * instance and fills KycFragment and KycFormFragment.
     */
    public final class ServiceComponentImpl implements ServiceComponent {
        public javax.inject.Provider<RadioSelectorPresenter<KycFormState>> radioSelectorPresenter;
        public javax.inject.Provider<BankSelectorPresenter<KycFormState>> bankSelectorPresenter;
        public javax.inject.Provider<KycFlagPresenter<KycFormState>> kycFlagPresenter;
        public javax.inject.Provider<InvestorApiImpl> investorApi;
        public javax.inject.Provider<RadioSelectorResultHandler2<app.kyc.form.KycFormState>> radioSelectorResultHandler;
        public javax.inject.Provider<AddressSelectionViewModel<app.kyc.form.KycFormState>> addressSelectionViewModel;
        public javax.inject.Provider<app.kyc.form2.RadioSelectorResultHandler<app.kyc.form.KycFormState>> selectorResultHandler;
        public javax.inject.Provider<KycFlagPresenter<app.kyc.form.KycFormState>> detailKycFlagPresenter;
        public javax.inject.Provider<FundingSourceSelector<PhotoKycState>> fundingSourceSelector;
        public javax.inject.Provider<BankSelectorPresenter<KycIntroState>> introBankSelectorPresenter;
        public javax.inject.Provider<FundingSourceSelector<KycIntroState>> introFundingSourceSelector;
        public javax.inject.Provider<BukareksaAvailabilityFetcher> bukareksaAvailabilityFetcher;
        public javax.inject.Provider<KycUsingBukareksaRepository> kycUsingBukareksaRepository;
        public javax.inject.Provider<BukareksaRegistrationKycDataRepository> bukareksaRegistrationKycDataRepository;
        public javax.inject.Provider<BmoneyClientApi> bmoneyClientApi;
        public javax.inject.Provider<KycDocumentUseCaseImpl> kycDocumentUseCase;
        public javax.inject.Provider<DocumentIdentityInfoCompositeActions<KycDocumentState>> documentIdentityInfoCompositeActions;
        public javax.inject.Provider<DraggableSelectorPresenter<KycInvestorFormState>> draggableSelectorPresenter;
        public javax.inject.Provider<UserPreferenceSection<KycInvestorFormState>> userPreferenceSection;
        public javax.inject.Provider<RadioSelectorResultHandler<app.kyc.KycFormState>> formResultHandler;
        public javax.inject.Provider<AddressFormPresenter<app.kyc.KycFormState>> addressFormPresenter;
        public javax.inject.Provider<app.form.RadioSelectorPresenter<app.kyc.KycFormState>> formSelectorPresenter;

        /**
         * Most presenters come from ProviderFactory over the user preferences with a distinct
         * index. Indexes 16 and 18 are each used twice, and each use gets its own DoubleCheck.
         * Those pairs keep separate caches, typed for different form states.
         */
        public ServiceComponentImpl(AppComponentMarker marker) {
            javax.inject.Provider p = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 19);
            this.radioSelectorPresenter = dagger.internal.DoubleCheck.provider(p);
            javax.inject.Provider p2 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 16);
            this.bankSelectorPresenter = dagger.internal.DoubleCheck.provider(p2);
            javax.inject.Provider p3 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 18);
            this.kycFlagPresenter = dagger.internal.DoubleCheck.provider(p3);
            javax.inject.Provider p4 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.investorApi = dagger.internal.DoubleCheck.provider(p4);
            javax.inject.Provider p5 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 22);
            this.radioSelectorResultHandler = dagger.internal.DoubleCheck.provider(p5);
            javax.inject.Provider p6 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 21);
            this.addressSelectionViewModel = dagger.internal.DoubleCheck.provider(p6);
            javax.inject.Provider p7 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 20);
            this.selectorResultHandler = dagger.internal.DoubleCheck.provider(p7);
            javax.inject.Provider p8 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 18);
            this.detailKycFlagPresenter = dagger.internal.DoubleCheck.provider(p8);
            javax.inject.Provider p9 = LazyProvider.Holder.INSTANCE;
            // If the holder's provider is already a DoubleCheck, both selector fields hold that
            // one provider and share its instance. Otherwise each field gets its own wrapper, here
            // and at the intro selector, and each caches its own first result.
            boolean isCaching = p9 instanceof dagger.internal.DoubleCheck;
            this.fundingSourceSelector = isCaching ? p9 : dagger.internal.DoubleCheck.provider(p9);
            javax.inject.Provider p10 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 16);
            this.introBankSelectorPresenter = dagger.internal.DoubleCheck.provider(p10);
            // Separate caching wrapper around the same shared factory.
            this.introFundingSourceSelector = !isCaching ? dagger.internal.DoubleCheck.provider(p9) : p9;
            javax.inject.Provider p11 = new ApiFactory(AppComponent.this.bukareksaServiceProvider, 8);
            // The three Bukareksa-service objects, with ApiFactory indexes 8, 9 and 2, are each
            // cached per subcomponent. injectFields builds its use cases over the 9 and 2
            // instances.
            this.bukareksaAvailabilityFetcher = dagger.internal.DoubleCheck.provider(p11);
            javax.inject.Provider p12 = new ApiFactory(AppComponent.this.bukareksaServiceProvider, 9);
            this.kycUsingBukareksaRepository = dagger.internal.DoubleCheck.provider(p12);
            javax.inject.Provider p13 = new ApiFactory(AppComponent.this.bukareksaServiceProvider, 2);
            this.bukareksaRegistrationKycDataRepository = dagger.internal.DoubleCheck.provider(p13);
            // The client API and the document use case stay unscoped, and only
            // documentIdentityInfoCompositeActions above them is cached.
            this.bmoneyClientApi = new ApiFactory(AppComponent.this.clientServiceProvider, 10);
            this.kycDocumentUseCase = new ProviderFactory(this.bmoneyClientApi, 10);
            javax.inject.Provider p14 = new ServiceFactory(this.kycDocumentUseCase, AppComponent.this.tokenRepositoryProvider, 3);
            this.documentIdentityInfoCompositeActions = dagger.internal.DoubleCheck.provider(p14);
            javax.inject.Provider p15 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 15);
            this.draggableSelectorPresenter = dagger.internal.DoubleCheck.provider(p15);
            javax.inject.Provider p16 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 17);
            this.userPreferenceSection = dagger.internal.DoubleCheck.provider(p16);
            javax.inject.Provider p17 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 24);
            this.formResultHandler = dagger.internal.DoubleCheck.provider(p17);
            javax.inject.Provider p18 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 23);
            this.addressFormPresenter = dagger.internal.DoubleCheck.provider(p18);
            javax.inject.Provider p19 = new ProviderFactory(AppComponent.this.tokenRepositoryProvider, 25);
            this.formSelectorPresenter = dagger.internal.DoubleCheck.provider(p19);
        }

        /**
         * userPref is the user-token-store preferences and secondaryUserPref the apps-store ones.
         * The two Bukareksa use cases are new per call but wrap this subcomponent's cached
         * repositories.
         */
        public void injectFields(KycFragment kycFragment) {
            kycFragment.userPref = AppComponent.this.provideUserPreferences();
            kycFragment.secondaryUserPref = provideAppsUserPreferences(AppComponent.this);
            kycFragment.kycUsingBukareksaUseCase = new KYCUsingBukareksaUseCaseImpl(this.kycUsingBukareksaRepository.get());
            kycFragment.bukareksaRegistrationKycDataUseCase = new BukareksaRegistrationKycDataUseCaseImpl(this.bukareksaRegistrationKycDataRepository.get());
        }

        public RadioSelectorPresenter<KycFormState> getRadioSelectorPresenter() {
            return this.radioSelectorPresenter.get();
        }

        public BankSelectorPresenter<KycFormState> getBankSelectorPresenter() {
            return this.bankSelectorPresenter.get();
        }

        public KycFlagPresenter<KycFormState> getKycFlagPresenter() {
            return this.kycFlagPresenter.get();
        }

        /**
         * Returns the same cached instance as investorApi().
         */
        public InvestorApiImpl getInvestorApi() {
            return this.investorApi.get();
        }

        /**
         * Builds a new tracker per call through provideBmoneyTracker, as does tracker() below.
         */
        public BmoneyTracker getTracker() {
            return AppComponent.this.provideBmoneyTracker();
        }

        public UserPreferences userPrefs() {
            return AppComponent.this.provideUserPreferences();
        }

        /**
         * Reads the provider chosen in the constructor, which may or may not be shared with
         * introFundingSourceSelector.
         */
        public FundingSourceSelector<PhotoKycState> fundingSourceSelector() {
            return this.fundingSourceSelector.get();
        }

        public InvestorApiImpl investorApi() {
            return this.investorApi.get();
        }

        public DraggableSelectorPresenter<KycInvestorFormState> additionalInfoActions() {
            return this.draggableSelectorPresenter.get();
        }

        public UserPreferenceSection<KycInvestorFormState> fatcaActions() {
            return this.userPreferenceSection.get();
        }

        public BmoneyTracker tracker() {
            return AppComponent.this.provideBmoneyTracker();
        }

        /** Fills the KYC basic-info form's screen holder (app.kyc.form.KycFormFragment). */
        @Override
        public void inject(Object target) {
            // Acts only on KycFormFragment. Any other target is left untouched, without an error.
            if (target instanceof app.kyc.form.KycFormFragment) {
                app.kyc.form.KycScreenProvider provider = new app.kyc.form.KycScreenProvider();
                // Each wrapper below is built from the field set on the line just before it.
                // Moving a wrapper above its source would pass it null.
                provider.transactionDetailUseCase = this.radioSelectorResultHandler.get();
                provider.actionsHolder = new app.kyc.form2.ActionPresenter<>(provider.transactionDetailUseCase);
                provider.addressSelectionViewModel = this.addressSelectionViewModel.get();
                provider.correspondenceAddressSection = new app.kyc.form2.ActionsHolder<>(provider.addressSelectionViewModel);
                provider.radioSelectorResultHandler = this.selectorResultHandler.get();
                provider.kycFormPresenter = new app.kyc.form2.KycFormPresenter<>(provider.radioSelectorResultHandler);
                provider.kycFlagPresenter = this.detailKycFlagPresenter.get();
                provider.fundingSourceSection = new app.details.FundingSourceSection<>(provider.kycFlagPresenter);
                // The attributes, address-attributes and investor use cases are three new objects
                // over one cached investor API.
                provider.attributesUseCase = new domain.KYCInvestorAttributesUseCaseImpl(this.investorApi.get());
                provider.portfolioApiTag = new domain.KYCInvestorAddressAttributesUseCaseImpl(this.investorApi.get());
                provider.kycInvestorUseCase = new domain.KycInvestorUseCaseImpl(this.investorApi.get());
                // A new tracker for this screen provider, not shared with other injections.
                provider.tracker = AppComponent.this.provideBmoneyTracker();
                ((app.kyc.form.KycFormFragment) target).screenProvider = provider;
            }
        }
    }

    /**
     * Home-screen subcomponent. It builds repository, use-case and view-model chains and caches
     * the view-model end of each.
     */
    public final class HandlerComponentImpl implements HandlerComponent, HomeComponentProvider {
        public javax.inject.Provider<TrackingPresenter<HomeScreenState>> trackingPresenter;
        public javax.inject.Provider<InvestorApiImpl> investorApi;
        public javax.inject.Provider<InvestorProfileUseCaseImpl> investorProfileUseCase;
        public javax.inject.Provider<PromoKycFetcher> promoKycFetcher;
        public javax.inject.Provider<PromoKycInfoUseCaseImpl> promoKycInfoUseCase;
        public javax.inject.Provider<KycPromoViewModel<HomeScreenState>> kycPromoViewModel;
        public javax.inject.Provider<BmoneyRepository> bmoneyRepository;
        public javax.inject.Provider<PortfolioUseCaseImpl> portfolioUseCase;
        public javax.inject.Provider<PortfolioPresenter<HomeScreenState>> portfolioPresenter;
        public javax.inject.Provider<ProductInfoRepository> productInfoRepository;
        public javax.inject.Provider<HomeDopeMenuUseCaseImpl> homeDopeMenuUseCase;
        public javax.inject.Provider<TrackedUseCasePresenter<HomeScreenState>> trackedUseCasePresenter;
        public javax.inject.Provider<ArticleRepository> articleRepository;
        public javax.inject.Provider<ArticlesUseCaseImpl> articlesUseCase;
        public javax.inject.Provider<ArticleViewModel<HomeScreenState>> articleViewModel;
        public javax.inject.Provider<CampaignBannerApi> campaignBannerApi;
        public javax.inject.Provider<CampaignBannerUseCaseImpl> campaignBannerUseCase;
        public javax.inject.Provider<TrackedStateStore<HomeScreenState>> trackedStateStore;
        public javax.inject.Provider<CampaignEntryPointRepositoryImpl> campaignEntryPointRepository;
        public javax.inject.Provider<CampaignEntryPointUseCaseImpl> campaignEntryPointUseCase;
        public javax.inject.Provider<CampaignEntryViewModel<HomeScreenState>> campaignEntryViewModel;
        public javax.inject.Provider<WidgetBannerUseCaseImpl> widgetBannerUseCase;
        public javax.inject.Provider<StateTrackingViewModel<HomeScreenState>> stateTrackingViewModel;
        public javax.inject.Provider<TopProductHomeRepository> topProductHomeRepository;
        public javax.inject.Provider<TopProductHomeRepository> topProductHomeUseCase;
        public javax.inject.Provider<ProductHomeViewModel<HomeScreenState>> productHomeViewModel;
        public javax.inject.Provider<SubscriptionValidatorCompositeActions<HomeScreenState>> subscriptionActions;

        /**
         * Each chain runs from an ApiFactory over a client service, through a ProviderFactory use
         * case, to a view-model provider. Only the final link of each chain and the investor API
         * are wrapped in DoubleCheck.
         */
        public HandlerComponentImpl(AppComponentMarker marker) {
            javax.inject.Provider p = new ProviderFactory(AppComponent.this.bmoneyTrackerProvider, 27);
            this.trackingPresenter = dagger.internal.DoubleCheck.provider(p);
            javax.inject.Provider p2 = ServiceFactory.investorApi(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.investorApi = dagger.internal.DoubleCheck.provider(p2);
            this.investorProfileUseCase = ProviderFactory.investorProfileUseCase(this.investorApi);
            this.promoKycFetcher = new ApiFactory(AppComponent.this.clientServiceProvider, 12);
            this.promoKycInfoUseCase = new ProviderFactory(this.promoKycFetcher, 12);
            // One clock holder object is given to both the KYC-promo factory and the portfolio
            // RepositoryFactory.
            ClockProvider clock = ClockProvider.Holder.INSTANCE;
            // The KYC-promo view model takes the investor profile and promo use cases, the user
            // preferences, the tracker, the clock and the flags. It is cached on the next line.
            javax.inject.Provider p3 = new KycPromoViewModelFactory(this.investorProfileUseCase, this.promoKycInfoUseCase, AppComponent.this.tokenRepositoryProvider, AppComponent.this.bmoneyTrackerProvider, clock, AppComponent.this.bmoneyFlagsProvider);
            this.kycPromoViewModel = dagger.internal.DoubleCheck.provider(p3);
            javax.inject.Provider p4 = ServiceFactory.bmoneyRepository(AppComponent.this.clientServiceProvider, AppComponent.this.clientServiceRemoteProvider);
            this.bmoneyRepository = dagger.internal.DoubleCheck.provider(p4);
            this.portfolioUseCase = new RepositoryFactory(this.bmoneyRepository, AppComponent.this.tokenRepositoryProvider, clock, 2);
            javax.inject.Provider p5 = new ProviderFactory(this.portfolioUseCase, 28);
            this.portfolioPresenter = dagger.internal.DoubleCheck.provider(p5);
            this.productInfoRepository = new ApiFactory(AppComponent.this.clientServiceProvider, 7);
            this.homeDopeMenuUseCase = new ProviderFactory(this.productInfoRepository, 8);
            javax.inject.Provider p6 = new ServiceFactory(this.homeDopeMenuUseCase, AppComponent.this.bmoneyTrackerProvider, 5);
            this.trackedUseCasePresenter = dagger.internal.DoubleCheck.provider(p6);
            this.articleRepository = new ApiFactory(AppComponent.this.clientServiceProvider, 1);
            this.articlesUseCase = new ProviderFactory(this.articleRepository, 4);
            javax.inject.Provider p7 = new ProviderFactory(this.articlesUseCase, 26);
            this.articleViewModel = dagger.internal.DoubleCheck.provider(p7);
            // This campaign-banner API provider is the input to both the campaign-banner use case
            // (index 5) and the widget-banner use case (index 14).
            this.campaignBannerApi = new ApiFactory(AppComponent.this.clientServiceProvider, 3);
            this.campaignBannerUseCase = new ProviderFactory(this.campaignBannerApi, 5);
            javax.inject.Provider p8 = new ServiceFactory(this.campaignBannerUseCase, AppComponent.this.bmoneyTrackerProvider, 4);
            this.trackedStateStore = dagger.internal.DoubleCheck.provider(p8);
            this.campaignEntryPointRepository = new ApiFactory(AppComponent.this.clientServiceProvider, 4);
            this.campaignEntryPointUseCase = new ProviderFactory(this.campaignEntryPointRepository, 6);
            javax.inject.Provider p9 = new CampaignEntryViewModelFactory(this.campaignEntryPointUseCase, this.investorProfileUseCase, AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider, AppComponent.this.bmoneyTrackerProvider);
            this.campaignEntryViewModel = dagger.internal.DoubleCheck.provider(p9);
            this.widgetBannerUseCase = new ProviderFactory(this.campaignBannerApi, 14);
            javax.inject.Provider p10 = new ServiceFactory(this.widgetBannerUseCase, AppComponent.this.bmoneyTrackerProvider, 6);
            this.stateTrackingViewModel = dagger.internal.DoubleCheck.provider(p10);
            // Unlike the other home repositories, top products read clientServiceRemoteProvider.
            this.topProductHomeRepository = new ApiFactory(AppComponent.this.clientServiceRemoteProvider, 13);
            this.topProductHomeUseCase = new ProviderFactory(this.topProductHomeRepository, 13);
            javax.inject.Provider p11 = new ProviderFactory(this.topProductHomeUseCase, 29);
            this.productHomeViewModel = dagger.internal.DoubleCheck.provider(p11);
            // Both providers are raw-cast. investorProfileUseCase is the same unscoped provider
            // that the KYC-promo and campaign-entry factories take.
            javax.inject.Provider p12 = RepositoryFactory.subscriptionActions((javax.inject.Provider) this.investorProfileUseCase, (javax.inject.Provider) AppComponent.this.bmoneyFlagsProvider, AppComponent.this.tokenRepositoryProvider);
            this.subscriptionActions = dagger.internal.DoubleCheck.provider(p12);
        }

        /** The section view models under the names HomeFragment asks for them by. */
        public TrackingPresenter<HomeScreenState> homeRepository() {
            // Each getter returns the instance cached in this subcomponent. Repeated calls on one
            // HandlerComponentImpl give the same object, while a new subcomponent from
            // homeComponent gives new ones.
            return this.trackingPresenter.get();
        }

        public KycPromoViewModel<HomeScreenState> kycAndRiskProfile() {
            return this.kycPromoViewModel.get();
        }

        public PortfolioPresenter<HomeScreenState> investmentAndPortfolio() {
            return this.portfolioPresenter.get();
        }

        public TrackedUseCasePresenter<HomeScreenState> productSelection() {
            return this.trackedUseCasePresenter.get();
        }

        public ArticleViewModel<HomeScreenState> articlesBanner() {
            return this.articleViewModel.get();
        }

        public TrackedStateStore<HomeScreenState> campaignBanner() {
            return this.trackedStateStore.get();
        }

        public CampaignEntryViewModel<HomeScreenState> referralCampaignEntry() {
            return this.campaignEntryViewModel.get();
        }

        public StateTrackingViewModel<HomeScreenState> widgetBanner() {
            return this.stateTrackingViewModel.get();
        }

        public ProductHomeViewModel<HomeScreenState> productHome() {
            return this.productHomeViewModel.get();
        }

        /**
         * Cached subscription actions for the home screen, separate from the network and sync
         * subcomponents' own.
         */
        public SubscriptionValidatorCompositeActions<HomeScreenState> checkoutSubscription() {
            return this.subscriptionActions.get();
        }

        /** The home pop-up's holder: the pop-up use case over its own BmoneyApi, the tracker, the flags, the link opener. */
        public void inject(app.home.popup.HomePopUpFragment fragment) {
            // Builds a new BmoneyApi with index 0 over a new client service on every injection.
            domain.BMoneyPopUpUseCase useCase = new domain.BMoneyPopUpUseCaseImpl(new BmoneyApi(ServiceProvider.provideClientService(AppComponent.this.applicationModule), 0));
            // The tracker and flags are new per call, and the link opener is the component's
            // cached deep-link router.
            fragment.setScreenProvider(new app.home.popup.HomePopUpScreenProvider(useCase, AppComponent.this.provideBmoneyTracker(), AppComponent.this.provideBmoneyFlags(), AppComponent.this.clickHandlerProvider.get()));
        }
    }

    /** The home screen's subcomponent, a new one with its own providers on every call. */
    public HomeComponentProvider homeComponent() {
        // Every call builds all of the subcomponent's providers afresh. A caller that wants stable
        // view models must keep the returned instance.
        return new HandlerComponentImpl(null);
    }

    /**
     * The component's providers under the other names the screens call them by: the user's
     * preferences (provideUserPreferences), the apps token store's (provideAppsUserPreferences),
     * the application context, the tracker, and the network and sync subcomponent factories.
     */
    public final UserPreferences tokenRepository() {
        // tokenRepository, userPreferences and providerUserPref all return user-token-store
        // preferences.
        return provideUserPreferences();
    }

    public final UserPreferences userPreferences() {
        return provideUserPreferences();
    }

    public final UserPreferences providerUserPref() {
        return provideUserPreferences();
    }

    /**
     * appsPreferences and preferences both return apps-token-store preferences.
     */
    public static UserPreferences appsPreferences(AppComponent appComponent) {
        return provideAppsUserPreferences(appComponent);
    }

    public static UserPreferences preferences(AppComponent appComponent) {
        return provideAppsUserPreferences(appComponent);
    }

    /**
     * Returns the Context given to the constructor, the same object that contextProvider hands
     * out.
     */
    public final Context appContext() {
        return this.context;
    }

    /**
     * The product search's dependencies under the names ProductSearchFragment asks for them: the
     * product searcher, the last-search store and the deep-link router that opens a tapped tag.
     */
    public final app.bmoney.api.ProductSearcher productSearcher() {
        // A new searcher on each call. No state is shared between searches through this component.
        return new app.bmoney.api.ServiceProductSearcher();
    }

    public final app.bmoney.api.DatabaseRepository dbManager() {
        // The repository is cached per component, so the search screen and later calls see one
        // instance.
        return this.databaseRepositoryProvider.get();
    }

    public final app.deeplink.BrowserLauncher autoForwardNavigateTo() {
        // Hands out the cached deep-link router through its BrowserLauncher contract.
        return this.clickHandlerProvider.get();
    }

    public final BmoneyTracker tracker() {
        return provideBmoneyTracker();
    }

    /**
     * handlerComponentFactory and getHandlerComponentFactory both return a new network-component
     * factory, not a home subcomponent.
     */
    public NetworkComponent.Factory handlerComponentFactory() {
        return networkComponentFactory();
    }

    public NetworkComponent.Factory getHandlerComponentFactory() {
        return networkComponentFactory();
    }

    /**
     * New factory each call. Subcomponents from different factories hold separate caches.
     */
    public SyncComponentFactory getSyncComponentFactory() {
        return syncComponentFactory();
    }

    /** The portfolio repository and the investor API, as the portfolio-linking screen builds its use cases. */
    public final BmoneyRepository provideDefaultPortfolioRepository() {
        // Builds a new ServiceFactory provider and calls get at once, so nothing is cached between
        // calls, unlike the home subcomponent's DoubleCheck-wrapped repository.
        return ServiceFactory.bmoneyRepository(this.clientServiceProvider, this.clientServiceRemoteProvider).get();
    }

    public final InvestorApiImpl provideInvestorProfileHelper() {
        // Same approach for the investor API. Each call is separate from the cached instances
        // inside the subcomponents.
        return ServiceFactory.investorApi(this.clientServiceProvider, this.clientServiceRemoteProvider).get();
    }

    /** The preferences of the apps token store (provideAppsUserPreferences), as the home screen names them. */
    public final UserPreferences provideRepository() {
        // Apps-store preferences, built per call by provideAppsUserPreferences.
        return provideAppsUserPreferences(this);
    }
}
