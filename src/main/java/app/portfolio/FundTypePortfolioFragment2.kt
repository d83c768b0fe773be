/*
 * Builds the fund-type portfolio screen as a list of molecule items that are refilled on every
 * `setState` call. `setState` branches on `summaryState`. Idle shows placeholder rows. Success
 * builds a `PortfolioSummary` once, caches it in `presenter.state.summary`, and turns it into a
 * header, an optional callout, and either an empty state or one row per fund type. Error shows an
 * offline view. `createPresenter` assigns `portfolioUseCase` and `sessionStore2`, so it must run
 * before `onResume` or any click handler reads them. Data is reloaded through
 * `presenter.refresh()` on view creation, on resume and on retry.
 */
package app.portfolio

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import analytics.UserPreferences
import app.icon.IconResource
import base.BaseFragment
import app.bmoney.api.PortfolioRepository
import app.callbacks.CallbackDispatcher
import app.clock.SystemClock2
import app.config2.WebDrawableUrl
import app.di.AppComponent
import app.feedback.CalloutView
import app.home.SelectionHost
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.portfolio3.PortfolioHeaderView
import app.portfolio3.PortfolioSummaryItemView
import app.portfolio3.ProfitLossColors
import startup.ServiceFactory
import app.state.DataState
import app.sticky.ColorPalette
import app.sticky.formatRupiah
import app.sticky.formatSignedPercent
import app.ui.block.TitleBlockView
import dagger.internal.DoubleCheck
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import domain.PortfolioApi
import domain.PortfolioUseCaseImpl
import kotlinx.android.synthetic.main.fragment_ptr_recycler_view.*
import ui.components.FullEmptyStateView
import ui.recycler.MoleculeItemModel
import ui.screens.OfflineView
import java.util.Date

class FundTypePortfolioFragment2 : BaseFragment<FundTypePortfolioFragment2,
        PortfolioDetailPresenter, PortfolioScreenState>() {
    companion object {
        /**
         * Passed as `itemViewType` to every fund-type row.
         */
        private const val defaultViewType = 0
    }

    /**
     * Assigned in `createPresenter`, where the same instance is also handed to the presenter.
     */
    lateinit var portfolioUseCase: PortfolioApi
    /**
     * Assigned in `createPresenter`. `onResume` and the click handlers read its login and
     * confirmation flags to decide what the user may open.
     */
    lateinit var sessionStore2: UserPreferences
    /**
     * When this is null, the selection handler in the Success branch is not installed.
     */
    var scrollListener: SelectionHost? = null

    /**
     * Looked up by each row's `item.type`. A type that is not one of these four keys gives the row
     * a null icon.
     */
    private val categoryIcons: Map<String, IconResource> = mapOf(
        "money_market" to WebDrawableUrl.createDrawable("bmoney_img_pasar_uang2.png"),
        "fixed_income" to WebDrawableUrl.createDrawable("bmoney_img_pendapatan_tetap.png"),
        "mixed_asset" to WebDrawableUrl.createDrawable("bmoney_img_campuran.png"),
        "equity" to WebDrawableUrl.createDrawable("bmoney_img_saham.png")
    )

    init {
        // The synthetic `recyclerView`, `ptrLayout` and `container` used below are taken from this
        // layout.
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    /**
     * Appends the percentage in brackets to the amount, coloured by the label key
     */
    private fun buildProfitText(amount: String, percentage: String, labelKey: String): SpannableStringBuilder {
        // When `labelKey` is missing from the map, the default label colour is used. For example,
        // percentage "+5%" gives " (+5%)", of length 6, so indices 2 to 5 cover "+5%".
        val color = ProfitLossColors.textColors[labelKey] ?: ColorPalette.defaultLabelColor
        return SpannableStringBuilder(amount)
            .append(
                SpannableString("\u0020($percentage)").apply {
                    // skip the leading " (" and the closing ")"
                    setSpan(
                        ForegroundColorSpan(color),
                        2,
                        length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
    }

    /**
     * Starts every new presenter from a fresh screen state.
     */
    override fun createInitialState() = PortfolioScreenState()

    /**
     * Builds the list items for the given [state]
     */
    override fun setState(state: PortfolioScreenState) {
        // Keeps the held state in step with what is rendered. Nothing happens when there is no
        // holder.
        viewModelHolder?.state = state

        val items = mutableListOf<MoleculeItemModel<*>>()

        // There is exactly one branch per state, so the list is rebuilt from scratch for whichever
        // state arrives.
        when (val portfolioGroups = state.summaryState) {
            is DataState.Idle -> {
                // Placeholders use the fixed view types 10 and 11. The real items use their view
                // class hash codes.
                items.add(
                    MoleculeItemModel(10) { context ->
                        PortfolioPlaceholderHeaderView(context)
                    }.apply {
                        // The listeners are empty, so taps on the placeholder header do nothing
                        // while loading.
                        onBind { view ->
                            view.bind(
                                onBackClickListener = {},
                                onHistoryClickListener = {}
                            )
                        }
                        onUnbind { view -> view.unbind() }
                    }
                )

                // Three placeholder rows stand in for the fund-type list until data arrives.
                repeat(3) {
                    items.add(
                        MoleculeItemModel(11) { context ->
                            PortfolioPlaceholderItemView(context)
                        }.apply {
                            onBind { view -> view.bind() }
                            onUnbind { view -> view.unbind() }
                        }
                    )
                }
            }
            is DataState.Success -> {
                // While `presenter.state.summary` is non-null it is reused as is, and
                // `portfolioGroups.data` is not read again. Only the first Success render, or one
                // after the summary is cleared, rebuilds it.
                val portfolioSummary = presenter.state.summary ?: run {
                    val groupSummary = portfolioGroups.data.summaries
                    // The timestamp is passed to `Date(long)`, so it is read as epoch
                    // milliseconds. A null format result becomes an empty string.
                    val updateDate =
                        IndonesianDateFormats.format(
                            Date(portfolioGroups.data.timestamp),
                            IndonesianDateFormats.dateFormat
                        ).orEmpty()

                    // Each total combines the main figure with the optional bukareksa one through
                    // the navigator helpers. The bukareksa side is passed as null when absent.
                    PortfolioSummary(
                        updateDate = updateDate,
                        totalAmount = CurrencyFormatter.instance
                            .formatDecimal(
                                presenter.navigator.calculateFee(
                                    main = groupSummary.current,
                                    bukareksa = groupSummary.bukareksa?.current
                                ),
                                0
                            ),
                        totalReturn = formatRupiah(
                            presenter.navigator.calculateReturnRate(
                                main = groupSummary.growth,
                                bukareksa = groupSummary.bukareksa?.growth
                            ),
                            0
                        ),
                        totalValue = formatSignedPercent(
                            presenter.navigator.calculateValue(
                                main = groupSummary.growth,
                                bukareksa = groupSummary.bukareksa?.growth,
                                initial = groupSummary.initial,
                                bukareksaInitial = groupSummary.bukareksa?.initial
                            )
                        ),

                        totalAmountLabelColor = presenter.profitLabel(
                            presenter.navigator.calculateReturnRate(
                                main = groupSummary.growth,
                                bukareksa = groupSummary.bukareksa?.growth
                            )
                        ),
                        totalReturnLabelColor = presenter.profitLabel(
                            groupSummary.growthPercentage
                        ),
                        totalValueLabelColor = presenter.profitLabel(
                            groupSummary.bukareksa?.growth ?: 0.0
                        ),
                        hasBMoney = groupSummary.bukareksa != null,
                        totalBMoney = CurrencyFormatter.instance
                            .formatRupiahDecimal(groupSummary.current, 0),
                        profitBMoney = formatSignedPercent(
                            presenter.navigator.calculateValue(groupSummary.growth, 0.0, groupSummary.initial, 0.0)
                        ),
                        totalBukareksa = CurrencyFormatter.instance
                            .formatRupiahDecimal(
                                groupSummary.bukareksa?.current ?: 0.toDouble(),
                                0
                            ),
                        profitBukareksa = formatSignedPercent(
                            groupSummary.bukareksa?.growthPercentage ?: 0.toDouble()
                        ),
                        items = groupSummary.groups
                            .filter {
                                // Drops groups whose combined current value is exactly zero. For
                                // example, current 0.0 with no bukareksa part is dropped, and
                                // current 100.0 with a bukareksa current of -100.0 is dropped as
                                // well.
                                it.current + (it.bukareksa?.current ?: 0.toDouble()) != 0.toDouble()
                            }
                            .map { item ->
                                val itemProfit = formatRupiah(
                                    presenter.navigator.calculateReturnRate(
                                        main = item.growth,
                                        bukareksa = item.bukareksa?.growth
                                    ),
                                    0
                                )
                                // The row's growth text is the formatted return followed by this
                                // percentage in brackets.
                                val itemValue = formatSignedPercent(
                                    presenter.navigator.calculateValue(
                                        main = item.growth,
                                        bukareksa = item.bukareksa?.growth,
                                        initial = item.initial,
                                        bukareksaInitial = item.bukareksa?.initial
                                    )
                                )
                                // The arguments are positional, so their order must match
                                // `FundSummaryData`'s constructor: type, type text, product count,
                                // growth text, amount, then label colour.
                                FundSummaryData(
                                    item.type.orEmpty(),
                                    item.typeText.orEmpty(),
                                    item.productsCount.toString(),
                                    "$itemProfit ($itemValue)",
                                    CurrencyFormatter.instance
                                        .formatRupiahDecimal(
                                            presenter.navigator.calculateFee(
                                                main = item.current,
                                                bukareksa = item.bukareksa?.current
                                            ),
                                            0
                                        ),
                                    presenter.profitLabel(
                                        presenter.navigator.calculateReturnRate(
                                            main = item.growth,
                                            bukareksa = item.bukareksa?.growth
                                        )
                                    )
                                )
                            },
                        showCallout = groupSummary.bukareksa?.let { !it.isAllPortfolioIncluded() } ?: false
                    )
                        .also { presenter.state.summary = it }
                }

                // `enabled` was set in `onResume` before the refresh that produced this state.
                val isShowTrade = state.enabled
                // `hasBMoney` is true only when the summary has a bukareksa part, so `hasDetail`
                // follows that too.
                val hasDetail = portfolioSummary.hasBMoney

                // The selection handler is replaced on every successful render. With a partner
                // portfolio, selecting the portfolio tab offers the linking sheet once.
                scrollListener?.setOnItemSelected(NavigationPortfolioHandler(this, hasDetail))

                // View types come from the view class hash code, so every item built from the same
                // class shares one recycled view type.
                items.add(
                    MoleculeItemModel(PortfolioHeaderView::class.java.hashCode()) { context ->
                        PortfolioHeaderView(context)
                    }.apply {
                        onBind { view ->
                            view.bind(
                                state = portfolioSummary,
                                profitText = buildProfitText(
                                    portfolioSummary.totalReturn,
                                    portfolioSummary.totalValue,
                                    portfolioSummary.totalAmountLabelColor
                                ),
                                isShowTrade = isShowTrade,
                                onShowHistoryClickListener = {
                                    (tabDelegate as? PortfolioTabGroup)?.addFragment(
                                        PortfolioHistoryFragment.newInstance(
                                            PortfolioGroups.ALL
                                        )
                                    )
                                },
                                onMoneyClickListener = {
                                    if (sessionStore2.isConfirmed) {
                                        // Confirmed users go to the profile-based control screen.
                                        // The others go to `AlmostBMoneyControlFragment`.
                                        activityStarter.addFragment(container.id,
                                            BMoneyControlBasedOnProfileFragment::class.java.name,
                                            EmptyBundle())
                                    } else {
                                        activityStarter.addFragment(container.id,
                                            AlmostBMoneyControlFragment::class.java.name,
                                            EmptyBundle()
                                        )
                                    }
                                },
                                onBukareksaClickListener = {
                                    context?.let {
                                        // The fragment is opened with an empty bundle. When the
                                        // fragment has no context, the tap does nothing.
                                        val bundle = Bundle()
                                        // `showCallout` is true only when a bukareksa part exists
                                        // and does not include all portfolios. In that case the
                                        // onboarding screen opens instead of the detail screen.
                                        if (!portfolioSummary.showCallout) {
                                            activityStarter.addFragment(container.id,
                                                PortfolioDetailBukareksaFragment::class.java.name,
                                                bundle)
                                        } else {
                                            activityStarter.addFragment(container.id,
                                                PortfolioOnboardingBukareksaFragment::class.java.name,
                                                bundle)
                                        }
                                    }
                                }
                            )
                        }
                        onUnbind { view -> view.unbind() }
                    }
                )

                // The callout appears only under the same condition that sends the bukareksa tap
                // to onboarding. Its close and action listeners are empty.
                if (portfolioSummary.showCallout) {
                    items.add(
                        MoleculeItemModel(CalloutView::class.java.hashCode()) { context ->
                            CalloutView(context)
                        }.apply {
                            onBind { view ->
                                view.bind(
                                    onCloseClickListener = {},
                                    onActionClickListener = {}
                                )
                            }
                            onUnbind { view -> view.unbind() }
                        }
                    )
                }

                // An empty list here means every group was filtered out or none were returned. The
                // empty state then lets the user open a group by the type it reports.
                if (portfolioSummary.items.isEmpty()) {
                    items.add(
                        MoleculeItemModel(FullEmptyStateView::class.java.hashCode()) { context ->
                            FullEmptyStateView(context)
                        }.apply {
                            onBind { view ->
                                view.bind(
                                    onItemClickListener = { type ->
                                        addFragment(
                                            PortfolioGroupFragment.newInstance(
                                                type
                                            )
                                        )
                                    }
                                )
                            }
                            onUnbind { view -> view.unbind() }
                        }
                    )
                } else {
                    // A title block precedes the rows, in the same order as the filtered groups.
                    items.add(
                        MoleculeItemModel(TitleBlockView::class.java.hashCode()) { context ->
                            TitleBlockView(context)
                        }.apply {
                            onBind { view ->
                                view.bind(
                                    title = getString(R.string.title_block_fund_type)
                                )
                            }
                            onUnbind { view -> view.unbind() }
                        }
                    )
                    portfolioSummary.items.forEach { item ->
                        items.add(
                            MoleculeItemModel(PortfolioSummaryItemView::class.java.hashCode()) { context ->
                                PortfolioSummaryItemView(context)
                            }.apply {
                                onBind { view ->
                                    view.bind(
                                        type = item.type,
                                        typeText = item.typeText,
                                        icon = categoryIcons[item.type],
                                        productCount = item.productCount,
                                        growth = item.growth,
                                        amount = item.amount,
                                        growthLabelColor = item.growthLabelColor,
                                        itemViewType = defaultViewType,
                                        onItemClickListener = {
                                            if (sessionStore2.isLogin
                                                    && sessionStore2.isConfirmed
                                            ) {
                                                // Only a user who is both logged in and confirmed
                                                // opens the group screen. Anyone else is sent to
                                                // `AlmostBMoneyControlFragment`.
                                                addFragment(
                                                    PortfolioGroupFragment.newInstance(
                                                        item.type
                                                    )
                                                )
                                            } else {
                                                activityStarter.addFragment(container.id,
                                                    AlmostBMoneyControlFragment::class.java.name,
                                                    EmptyBundle()
                                                )
                                            }
                                        }
                                    )
                                }
                                onUnbind { view -> view.unbind() }
                            }
                        )
                    }
                }
            }
            is DataState.Error -> {
                // Retry runs the same `presenter.refresh()` used on resume and view creation.
                items.add(
                    MoleculeItemModel(OfflineView::class.java.hashCode()) { context ->
                        OfflineView(context)
                    }.apply {
                        onBind { view ->
                            view.bind(
                                onRetryClickListener = { presenter.refresh() }
                            )
                        }
                        onUnbind { view -> view.unbind() }
                    }
                )
            }
        }

        // Replaces the whole adapter content, so items from the previous state never remain.
        recyclerView.getFastAdapter().setItems(items)
    }

    /**
     * Refreshes the portfolio data whenever the screen is resumed
     */
    override fun onResume() {
        super.onResume()
        // The history link shows to a user who may trade: one whose phone is verified, as the rows open their groups.
        presenter.state.enabled = sessionStore2.isLogin && sessionStore2.isConfirmed
        // This runs after `enabled` is updated, so the render it triggers sees the current login
        // and confirmation flags.
        presenter.refresh()
    }

    /**
     * Create the presenter of this view
     * @param state base state of view
     */
    override fun createPresenter(state: PortfolioScreenState): PortfolioDetailPresenter {
        // The cast assumes the application component is an `AppComponent`.
        val appComponent = BMoneyApplication.getAppComponent() as AppComponent
        val repositoryProvider = ServiceFactory.bmoneyRepository(
            appComponent.clientServiceProvider,
            appComponent.clientServiceRemoteProvider
        )
        // Wraps the provider in a DoubleCheck only if it isn't one already, then resolves it now.
        val repository = (if (repositoryProvider is DoubleCheck<*>) repositoryProvider
        else DoubleCheck.provider(repositoryProvider)).get() as PortfolioRepository

        // The use case gets the resolved repository, the token repository for user data and a
        // system clock.
        portfolioUseCase = PortfolioUseCaseImpl(
            repository = repository,
            userPref = appComponent.provideTokenRepository(),
            time = SystemClock2()
        )

        // Comes from the same provider method passed as `userPref` above, but through a separate
        // call.
        sessionStore2 = appComponent.provideTokenRepository()

        // The presenter receives the base state and the use case assigned just above.
        return PortfolioDetailPresenter(state, portfolioUseCase)
    }

    /**
     * Loads the portfolio data and sets up pull to refresh
     * @param view View created inside the onCreateView of the fragment
     * @param savedInstanceState Saved value of the view from onSaveInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `onResume` follows this in the fragment lifecycle and refreshes too, so the first
        // display triggers two refresh calls.
        presenter.refresh()
        // Pull to refresh reuses the same refresh path as retry and resume, then hides the spinner.
        ptrLayout.setOnRefreshListener(CallbackDispatcher(this))
    }

}
