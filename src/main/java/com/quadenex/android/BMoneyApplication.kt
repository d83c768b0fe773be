/*
 * Boots the process: onCreate builds the Dagger component, fills the lateinit members from its
 * providers, then hands the component's objects and app-level settings to the static holders that
 * the libraries read. Order matters: PreferencesHolder gets its configurator before the
 * shared-preferences check and the user-agent reads, SharedState.logger is set before the in-app
 * messaging provider first runs, and the Neo database is built before the remote config is
 * imported, mapped and cached. The companion keeps the component for activities and services
 * created later.
 */
package com.quadenex.android

import activity.ActivityTracker
import app.startup2.ApplicationProvider
import app.startup2.DebugEventLogger
import app.startup2.DeepLinkHandler
import app.startup2.InstallReferrerListener
import app.startup2.PackageNameProvider
import app.startup2.SharedState
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.room.Room
import aggregate.Api4Client
import aggregate.ConfigHolder as ApiConfigurators
import analytics.UserPreferences as ApiConfig
import app.startup.ScreenTrackingCallbacks as CallbackDispatcher

import app.startup.ClientInfoProvider
import app.startup.NoOpEventListener
import app.startup.UserLoginInitializer
import app.adjust.AdjustConfig2 as AttributionConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.quadenex.android.base.notification.BMoneyFirebaseMessagingService
import com.quadenex.android.base.notification.BMoneyNotificationClickedHandler
import com.rensavan.android.lib.neo.lib.Atman
import com.google.firebase.FirebaseApp
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import app.di.AppComponent
import app.di.AppComponent2 as AppModule
import app.di.AppComponent as DaggerAppComponent
import image.ImageHelper
import app.config2.PreferenceHolder as ImageLoaderConfig
import app.config2.PreferencesProvider
import app.analytics.InAppMessageListener
import app.analytics.LifecycleListener as InAppMessaging
import app.analytics.BrazeManager as InAppMessagingManager
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import remote.RemoteModule as CoreModule
import app.neo.remote.NeoRemoteRepository as NeoConfigStore
import app.config3.ModuleProvider
import app.config3.NeoMapperProvider
import app.bmoney.neo.NeoMapperRegistry
import app.bmoney.neo.NeoVariableProvider
import app.deeplink.BrowserLauncher as Neuro
import app.messaging.ReflectionHolder
import okhttp3.OkHttpClient
import analytics.UserPreferences as PreferenceStore
import com.quadenex.android.AppInfoProvider
import preferences.DefaultPreferencesConfig
import preferences.DeviceYearClass
import app.gson.NonBlockingPreferences
import app.gson.PreferencesHolder
import app.startup.AppPreferences as PreferencesManager
import com.rensavan.android.lib.neo.lib.Neo as NeoRemoteConfig
import app.neo.remote.NeoRemoteRepository as StorageDelegation
import resource.ResourceHelper
import app.ui.AppContext
import app.secure.HawkWrapper
import app.config3.AppSearchConfig
import app.config3.ShowToastActionHandler
import app.imageloader.UiException
import startup.AppWarmUp
import startup.ResourceConfigurator
import startup.StorageKeyProvider
import startup.UiConfigurator
import startup.WidgetConfigurator
import app.tracker.TrackerHolder
import app.tracker.TrackerHolder as TrackingConfig
import ui.UiConfig
import widget.WidgetConfig

/**
 * Exposes a dagger.android injector through androidInjector(), which knows only the two
 * notification classes registered in onCreate.
 */
open class BMoneyApplication : Application(), HasAndroidInjector
{
    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException. The JVM getter is renamed to appComponentInstance
         * so it does not clash with the explicit getAppComponent() below.
         */
        @JvmStatic
        @get:JvmName("appComponentInstance")
        lateinit var appComponent: AppComponent

        /** The component, as the screens ask for it. */
        @JvmStatic
        fun getAppComponent(): AppComponent = appComponent

        /** The component under the other names the screens ask for it by. */
        @JvmStatic
        fun appComponent(): AppComponent = appComponent

        @JvmStatic
        fun component(): AppComponent = appComponent

        @JvmStatic
        fun getComponent(): AppComponent = appComponent

        @JvmStatic
        fun getBmoneyComponent(): AppComponent = appComponent
    }

    // Filled in onCreate like every lateinit member here; each Lazy creates its object on the
    // first get() and returns that same object afterwards.
    lateinit var neuro: Lazy<Neuro>
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    // Valid only after onCreate has assigned dispatchingAndroidInjector.
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    lateinit var neoConfigStore: NeoConfigStore
    lateinit var segmentationHolder: Lazy<NeoVariableProvider>
    lateinit var neoRegistry: NeoMapperRegistry
    lateinit var appsPref: Lazy<PreferenceStore>
    lateinit var userPref: Lazy<PreferenceStore>
    lateinit var preferencesManager: Lazy<PreferencesManager>
    lateinit var apiConfig: Lazy<ApiConfig>
    lateinit var lifeCycleHandler: Lazy<CallbackDispatcher>
    /** The build facts that requests carry (read by AppInfoProvider for the preferences config). */
    lateinit var bmoneyAppInfo: Lazy<app.gson.ConfigSource>
    /** The app's feature-toggle mapper (read by NeoMapperProvider). */
    lateinit var neoBMoneyMapper: app.bmoney.neo.BmoneyNeoMapper

    // Runs once, on the first access of inAppMessaging in onCreate, which comes after
    // SharedState.logger is set; as a var it can be replaced before that access. It gives the
    // manager's statics the application and logger before taking the instance.
    var inAppMessagingProvider: () -> InAppMessaging = {
        val logger = SharedState.logger
        InAppMessagingManager.application = this
        InAppMessagingManager.logger = logger as (String, String, HashMap<String, Any?>) -> Unit
        InAppMessagingManager.instance
    }

    val inAppMessaging = lazy { inAppMessagingProvider() }

    // The lambdas defer their reads, so lifeCycleHandler, userPref and appsPref need only be
    // assigned before the config calls them; the value is first taken after they are. The last two
    // lambdas run the given action directly on the caller's thread.
    val preferencesConfig = lazy {
        DefaultPreferencesConfig(
            DeviceYearClass,
            { this },
            { lifeCycleHandler.get().isAppOnBackground },
            { BuildConfig.DEBUG },
            { throwable: Throwable -> throwable.printStackTrace() },
            { BuildConfig.BASE_URL },
            { AppInfoProvider(this) },
            { userPref.get().uniqueId },
            { uniqueId: String -> userPref.get().uniqueId = uniqueId },
            { appsPref.get().isStrictCrashHandling },
            { BuildConfig.BUILD_TYPE },
            { action: () -> Unit -> action() },
            { action: () -> Unit -> action() }
        )
    }

    // Adds the shared certificate pinner only when Api4Client has one; otherwise the builder is
    // returned unpinned.
    open fun newHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        val certificatePinner = Api4Client.certificatePinner
        if (certificatePinner != null) {
            builder.certificatePinner(certificatePinner)
        }
        return builder
    }

    override fun onCreate() {
        super.onCreate()
        // On a device FirebaseInitProvider creates the default FirebaseApp from the google-services
        // values before onCreate; a host that starts no content providers gets it here (a no-op
        // when it exists already), before anything below reaches FirebaseMessaging.
        FirebaseApp.initializeApp(this)
        // Likewise androidx.startup's InitializationProvider (manifest) initializes WorkManager, which
        // the event tracker's upload is enqueued on; a no-op when the provider has done it already.
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)

        // Every member below is read from this component, so it is built before anything else the
        // app sets up.
        appComponent = DaggerAppComponent(AppModule(), CoreModule(), applicationContext, null)

        // Members are filled straight from the component's providers
        val component = appComponent as DaggerAppComponent
        neuro = DoubleCheck.lazy(component.clickHandlerProvider)
        // Class-keyed factories for the two Firebase notification classes; the string-keyed map is
        // empty, so injecting any other class through androidInjector fails.
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
            MapBuilder.newMapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>>(2)
                .put(
                    BMoneyFirebaseMessagingService::class.java,
                    component.messagingServiceInjectorFactoryProvider as Provider<AndroidInjector.Factory<*>>
                )
                .put(
                    BMoneyNotificationClickedHandler::class.java,
                    component.clickedHandlerInjectorFactoryProvider as Provider<AndroidInjector.Factory<*>>
                )
                .build(),
            emptyMap()
        )
        // neoConfigStore and neoRegistry are resolved now; the Lazy members wait for their first
        // get().
        neoConfigStore = component.neoConfigStoreProvider.get()
        segmentationHolder = DoubleCheck.lazy(component.neoVariableProvider)
        neoRegistry = component.neoMapperRegistry.get()
        appsPref = DoubleCheck.lazy(component.userPreferencesProvider)
        userPref = DoubleCheck.lazy(component.tokenRepositoryProvider)
        preferencesManager = DoubleCheck.lazy(component.preferencesManagerProvider)
        apiConfig = DoubleCheck.lazy(component.apiConfigProvider)
        // Not from the component; the DoubleCheck keeps one instance, so the object registered at
        // the end of onCreate is the same one the preferences config asks about the background
        // state.
        lifeCycleHandler = DoubleCheck.lazy(Provider { CallbackDispatcher() })
        bmoneyAppInfo = DoubleCheck.lazy(Provider<app.gson.ConfigSource> { component.userAgentProvider.get() })

        // Taking the lazy value here builds the config; the shared-preferences check and the
        // user-agent reads below go through this configurator.
        PreferencesHolder.configurator = preferencesConfig.value
        // The store that the screens save their states to (app.mvi.BaseMviFragment reads it); its
        // database opens through the preferences holder set just above.
        persistence.configurator = ModuleProvider()
        val defaultConfig = "com.rensavan.android_preferences"
        // When the configurator yields no preferences under this name, a NonBlockingPreferences is
        // built over the platform's private file of the same name.
        if (PreferencesHolder.configurator.getSharedPreferences(defaultConfig, 0) == null) {
            NonBlockingPreferences(
                defaultConfig,
                PreferencesHolder.configurator
                    .context
                    .getSharedPreferences(defaultConfig, Context.MODE_PRIVATE)
            )
        }
        HawkWrapper.init(this, StorageKeyProvider)
        // The first get() creates the click handler, which later steps reuse through the same
        // Lazy.
        neuro.get().prepare(this)

        registerActivityLifecycleCallbacks(ActivityTracker.callbacks)
        ActivityTracker.application = this
        ActivityTracker.isDebug = false
        UiConfig.isDebug = false
        UiConfig.configurator = UiConfigurator
        // The UI library's errors go to the crash handler under their tags.
        UiConfig.errorHandler = ShowToastActionHandler.INSTANCE as (UiException) -> Unit

        val resourceContext = applicationContext
        ResourceHelper.context = resourceContext
        // The UI library's views (Spacing and the atoms) read the context from this holder.
        AppContext.context = resourceContext
        ResourceHelper.resources = resourceContext.resources
        ResourceHelper.isDebug = false
        ResourceHelper.configurator = ResourceConfigurator

        ImageHelper.context = applicationContext
        ImageHelper.isDebug = false
        WidgetConfig.configurator = WidgetConfigurator()

        // One preferences object serves both the client info provider and the login initializer.
        val preferences = apiConfig.get()
        ApiConfigurators.baseConfigurator = ClientInfoProvider(this, preferences)
        ApiConfigurators.pinningFailureHandler = NoOpEventListener()
        ApiConfigurators.dataConfigurator = UserLoginInitializer(preferences, this)
        // Runs on Dispatchers.Default alongside the rest of onCreate, which does not wait for it.
        GlobalScope.launch { AppWarmUp.warmUp() }

        // Both the tracker and the image loader take the user agent as it reads at this moment.
        TrackingConfig.userAgentSource =
            PreferencesHolder.configurator.appInfo.userAgent
        ImageLoaderConfig.userAgent =
            PreferencesHolder.configurator.appInfo.userAgent

        // The first matching range wins, so a boundary value goes to the higher bucket: density
        // 3.0 gives xxhdpi, 2.0 gives xhdpi, 1.5 gives hdpi, and 0.75 falls to else and gives
        // hdpi.
        ImageLoaderConfig.density =
            when (this.resources.displayMetrics.density.toDouble()) {
                in 4.0..Double.POSITIVE_INFINITY -> "xxhdpi"
                in 3.0..4.0 -> "xxhdpi"
                in 2.0..3.0 -> "xhdpi"
                in 1.5..2.0 -> "hdpi"
                in 1.0..1.5 -> "mdpi"
                else -> "hdpi"
            }

        // Uses the same preferences file name as the check above.
        ImageLoaderConfig.preferencesProvider =
            PreferencesProvider(
                this,
                "com.rensavan.android_preferences"
            )
        ReflectionHolder.reflectedClass = BMoneyNotificationClickedHandler::class.java

        val remote = neuro.get()
        // Gets a package-name supplier and a deep link handler built on the same click handler
        // instance.
        val tracker = AttributionConfig(PackageNameProvider.instance as () -> String, DeepLinkHandler(remote, this) as (android.net.Uri) -> Boolean)
        val logger = DebugEventLogger()
        val preferencesProvider = ApplicationProvider(this)
        SharedState.preferencesProvider = preferencesProvider
        SharedState.tracker = tracker
        SharedState.logger = logger

        // startConnection returns at once; the listener receives the connection result later
        // through the client it has been given.
        val installReferrerListener = InstallReferrerListener(this)
        val referrerClient = InstallReferrerClient.newBuilder(installReferrerListener.context).build()
        installReferrerListener.referrerClient = referrerClient
        referrerClient?.startConnection(installReferrerListener)

        val varSegmentationHolder = segmentationHolder.get()
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        NeoRemoteConfig.packageInfo = packageInfo
        // Only a non-null holder is told the version code and handed to the remote config.
        if (varSegmentationHolder != null) {
            varSegmentationHolder.onChange(packageInfo.versionCode)
            NeoRemoteConfig.varSegmentationHolder = varSegmentationHolder
        }
        NeoRemoteConfig.platform = "app_bmoney_android"

        val builder = Room.databaseBuilder(
            this, Atman::class.java,
            "neo"
        )
        // wipe and rebuild instead of migrating if no Migration object.
        builder.fallbackToDestructiveMigration()
        // Lets the import and init calls below query the database on the main thread.
        builder.allowMainThreadQueries()
        StorageDelegation.atman = builder.build()
        NeoRemoteConfig.importConfig()
        NeoRemoteConfig.initConfig()

        neoBMoneyMapper = component.mapperProvider.get()
        // Each entry is a factory; every pass calls it again, so the toggle pass over all mappers
        // ends before the config pass begins.
        neoRegistry.mappers.add { NeoMapperProvider(this) }
        neoRegistry.mappers.forEach { mapper ->
            mapper().mapNeoToggle()
        }
        neoRegistry.mappers.forEach { mapper ->
            mapper().mapNeoConfig()
        }

        NeoRemoteConfig.initCaches()

        // Clearing drops the factories so a later pass over the registry runs none of them.
        neoRegistry.mappers.clear()

        // This first access runs inAppMessagingProvider.
        inAppMessaging.value.onNetworkStatusChanged(false)
        inAppMessaging.value.onMessageReceived(InAppMessageListener(neuro.get()))

        // The same object gets both activity lifecycle and component (configuration, memory)
        // callbacks.
        registerActivityLifecycleCallbacks(lifeCycleHandler.get())
        registerComponentCallbacks(lifeCycleHandler.get())

        val jsonManager = AppSearchConfig(this)

        TrackerHolder.tracker = jsonManager
        // The token arrives asynchronously; only a successful fetch stores it, and no listener
        // handles failure.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            appsPref.get().fcmToken = token
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the secondary dex files are loadable by the time the component
        // is built.
        MultiDex.install(this)
    }
}
