/*
 * Drives the one-fund-type portfolio screen through a shared FundTypeState. onCreate attaches the
 * subscription actions and starts a load only while the summary is still Idle, so a state that
 * already holds a summary is not fetched again. refresh resets every DataState to Idle and every
 * built row list to null, renders that state, then loads. load calls the sections in a fixed order
 * inside one coroutine: summary, current funds, pending subscriptions, pending redemptions, then
 * pending cashbacks. The collaborators are lateinit, and reading one before it is set throws.
 */
package app.portfolio

import android.os.Bundle
import app.mvi.base.ActionsPresenter
import app.ui2.BaseViewModel
import checkout.subscription.SubscriptionValidatorCompositeActions
import app.analytics.bmoney.BmoneyTracker
import app.analytics.bmoney.ScreenNameDelegate
import app.analytics.bmoney.ScreenNameProvider
import app.eventbus.EventBus
import app.fragment.MessageDisplays
import app.mvi.MviActions
import app.state.DataState
import app.deeplink.NeuroRouter
import domain.SwitchMutualFundCheckUseCase
import domain.PortfolioApi
import domain.PortfolioListUseCaseImpl
import kotlinx.coroutines.launch

/** The presenter of FundTypePortfolioFragment under the name the fragment gives it. */
typealias ItemPresenter = PortfolioPresenter

/** The same presenter under the name the current-portfolio fetch gives it. */
typealias FundTypePortfolioActions = PortfolioPresenter

/**
 * Presenter of the portfolio of one fund type: it loads the type's summary, its funds, its
 * pending subscriptions and redemptions and the pending direct cashbacks, one after the other,
 * each rendered as it arrives.
 */
class PortfolioPresenter(state: FundTypeState) :
    ActionsPresenter<FundTypePortfolioFragment, PortfolioPresenter, FundTypeState>(state), ScreenNameProvider {
    lateinit var calculator: PortfolioApi
    lateinit var portfolioUseCase: PortfolioApi
    lateinit var cashbackUseCase: PortfolioListUseCaseImpl
    lateinit var eventBus: EventBus
    lateinit var tracker: BmoneyTracker
    lateinit var messenger: MessageDisplays
    lateinit var config: FundTypeScreenConfig
    lateinit var switchCheckUseCase: SwitchMutualFundCheckUseCase
    lateinit var neuro: NeuroRouter
    /** The held funds' buy check, which opens the buy checkout on this screen. */
    lateinit var subscriptionActions: SubscriptionValidatorCompositeActions<FundTypeState>

    /**
     * Returns a new one-element list on each call, so subscriptionActions must be set before this
     * is read.
     */
    override fun getActions(): List<BaseViewModel<FundTypeState>> = listOf(subscriptionActions)

    /** The portfolio lists come from the same use case as the cashbacks. */
    val portfolioListUseCase get() = cashbackUseCase
    /**
     * Both aliases read cashbackUseCase on every access, so replacing that field changes all
     * three.
     */
    val currentPortfolioUseCase get() = cashbackUseCase

    /**
     * The screen name and referrer come from the state, which implements ScreenTrackable.
     */
    private val screenName = ScreenNameDelegate(state)

    override fun getScreenName(): String = screenName.screenName

    override fun setReferrerScreen(currentScreen: String?) = screenName.setReferrerScreen(currentScreen)

    /** The colour key of a profit: "color_increase", "color_decrease" or "color_neutral" for none. */
    fun formatProfit(profit: Double): String = when {
        // Both 0.0 and -0.0 fall through to neutral. NaN fails both comparisons, so it is neutral
        // too.
        profit > 0.0 -> "color_increase"
        profit < 0.0 -> "color_decrease"
        else -> "color_neutral"
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        attachActions()
        // Any summary state other than Idle, such as a Success kept from before, skips the load.
        if (state.summary is DataState.Idle) load()
    }

    /** Loads every section again, from Idle. */
    fun refresh() {
        // Every section returns to Idle together, so no rows built from the old data remain. A
        // later Idle check in onCreate would also load again.
        state.apply {
            summary = DataState.Idle()
            portfolios = DataState.Idle()
            pendingSubscriptionState = DataState.Idle()
            pendingRedemptionState = DataState.Idle()
            directCashbackState = DataState.Idle()
            summaryItem = null
            fundItems = null
            productItems = null
            productItems2 = null
            cashbackItems = null
        }
        // The cleared state is shown before the load starts.
        setState(state)
        load()
    }

    private fun load() {
        // One coroutine holds all five fetch calls, which are made in order within it.
        launch {
            fetchPortfolioSummary()
            // The list fetches share one cached portfolio list: the first request loads it.
            FetchPortfoliosCoroutine(this@PortfolioPresenter).run()
            fetchPendingSubscriptionPortfolios()
            fetchPendingRedemptionPortfolios()
            fetchDirectCashbackPortfoliosPending()
        }
    }

    /** runOnFragment under the name the switch check gives it. */
    fun withView(block: (FundTypePortfolioFragment) -> Unit) = runOnFragment(block)

    /** Sets the state that [updateState] gives and renders it. */
    @JvmName("renderUpdated")
    fun render(renderType: MviActions.RenderType, updateState: (FundTypeState) -> FundTypeState) {
        // The update may mutate the state and return the same instance, or return a new one.
        // Either way, the result becomes the state before rendering.
        state = updateState(state)
        render(renderType)
    }

    /** Sets the state that [update] gives, run on the current state, and renders it in full. */
    @JvmName("setStateWith")
    fun setState(update: FundTypeState.() -> FundTypeState) = setState(state.update())
}
