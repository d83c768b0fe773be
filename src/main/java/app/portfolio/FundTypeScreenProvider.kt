/*
 * Builds, once per injection, everything the fund-type screen uses from one AppComponent. The
 * repository, the user preferences and the subscription actions are each made once and shared by
 * the use cases and helpers below. EventSubscriber turns every bus event it receives into a
 * presenter refresh. inject wires EventSubscriber to the fragment's presenter, and the register
 * extension hooks it to NavigationEvent on a bus.
 */
package app.portfolio

import analytics.UserPreferences
import app.bmoney.api.PortfolioRepository
import app.browser.launch.BrowserLauncher
import app.clock.SystemClock2
import app.di.AppComponent
import app.eventbus.EventBus
import app.eventbus.Subscriber
import app.fragment.MessageDisplays
import domain.PortfolioListUseCaseImpl
import domain.PortfolioUseCaseImpl
import navigation.NavigationEvent
import startup.ServiceFactory
import app.bmoney.api.BmoneyApi
import app.bmoney.neo.BmoneyFlags
import app.browser.launch.ProviderFactory
import app.deeplink.NeuroRouter
import app.di.ServiceProvider
import app.startup.RepositoryFactory
import checkout.subscription.CheckoutActions
import checkout.subscription.SubscriptionValidatorCompositeActions
import dagger.internal.DoubleCheck
import domain.SwitchMutualFundCheckUseCase
import domain.SwitchMutualFundCheckUseCaseImpl

/**
 * What the portfolio of one fund type needs from the app: the portfolio use cases over the app's
 * repository, the event bus, the tracker and the screen's settings.
 */
class FundTypeScreenProvider(component: AppComponent) {
    /**
     * Resolved once and cast; a repository of any other type throws ClassCastException here. Both
     * use cases share this instance.
     */
    private val repository = ServiceFactory.bmoneyRepository(
        component.clientServiceProvider,
        component.clientServiceRemoteProvider
    ).get() as PortfolioRepository
    /**
     * This one preferences object feeds the portfolio use case, the eligibility check and the
     * browser launcher.
     */
    @JvmField
    val preferences: UserPreferences = component.provideTokenRepository()
    val portfolioUseCase = PortfolioUseCaseImpl(repository, preferences, SystemClock2())
    /** The summary sums (totals, profits, returns) are the portfolio use case's. */
    val calculator get() = portfolioUseCase
    val cashbackUseCase = PortfolioListUseCaseImpl(repository)
    val eventBus: EventBus = EventBus.getDefault()
    /**
     * Starts with no presenter; until inject sets one, events do nothing.
     */
    val eventSubscriber = EventSubscriber()
    val tracker = component.provideBmoneyTracker()
    val messenger: MessageDisplays = MessageDisplays.INSTANCE
    /**
     * Each provider gets a new config, so every screen starts with delayedActionEnabled false.
     */
    val config = FundTypeScreenConfig()
    val eligibilityChecker = EligibilityChecker(preferences)
    @JvmField
    val browserLauncher = BrowserLauncher(preferences)
    /** The buy button's investor-profile check, over the screen's state (set on attach), as the product screen's. */
    @JvmField
    val subscriptionActions: SubscriptionValidatorCompositeActions<FundTypeState> = RepositoryFactory.subscriptionActions<FundTypeState>(
        ProviderFactory.investorProfileUseCase(
            DoubleCheck.provider(ServiceFactory.investorApi(component.clientServiceProvider, component.clientServiceRemoteProvider))
        ),
        component.bmoneyFlagsProvider,
        component.tokenRepositoryProvider
    ).get()
    /**
     * Wraps the same subscriptionActions built above. The investor API inside it sits under
     * Dagger's DoubleCheck, which creates it once and caches it.
     */
    val checkoutActions = CheckoutActions(subscriptionActions)
    @JvmField
    val bmoneyFlags: BmoneyFlags = component.provideBmoneyFlags()
    /**
     * Built straight from the application module's client service rather than through a component
     * provider.
     */
    val switchCheckUseCase: SwitchMutualFundCheckUseCase =
        SwitchMutualFundCheckUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(component.applicationModule), 11))
    val neuro: NeuroRouter = component.neuroRouterProvider.get()

    /** A screen result posted on the bus (a purchase or sale done) reloads the portfolio. */
    class EventSubscriber : Subscriber<NavigationEvent>, (Any?) -> Unit {
        var presenter: PortfolioPresenter? = null

        // Any event triggers refresh, whatever its content; the Any? parameter comes from this
        // class also being a (Any?) -> Unit.
        override fun invoke(event: Any?) {
            presenter?.refresh()
        }
    }

    /** The delayed screen action is for a signed-in user whose phone number is confirmed. */
    class EligibilityChecker(private val preferences: UserPreferences) {
        /**
         * Both conditions must hold; a user who is signed in but unconfirmed gets false.
         */
        fun isEligible() = preferences.isLogin && preferences.isConfirmed
    }
}

/** The settings of the portfolio of one fund type. */
class FundTypeScreenConfig {
    /** Whether the coach mark shows a second after the screen opens (off: app/coachmark is left out). */
    var delayedActionEnabled = false
}

/** The component's injection of the portfolio of one fund type. */
fun AppComponent.inject(fragment: FundTypePortfolioFragment) {
    // Each injection makes a new provider and wires in the presenter the fragment holds at that
    // moment; a presenter set later is not seen.
    fragment.screenProvider = FundTypeScreenProvider(this).also { it.eventSubscriber.presenter = fragment.presenter }
}

/** Registers the subscriber for screen results, delivered to the presenter it holds. */
fun EventBus.register(subscriber: FundTypeScreenProvider.EventSubscriber) =
    register(subscriber, NavigationEvent::class.java, subscriber)
