/*
 * Shows a bottom-sheet pop-up as a recycler list that is rebuilt from each ReferralState. onAttach
 * must run before any state arrives: it injects screenProvider and hands the presenter its use
 * case and tracker from that provider. Each setState call patches the sheet header, builds a fresh
 * ordered list of item models, and replaces the recycler's items with that list. Each item model
 * pairs a view factory with a binder over a builder of the state, and a shared unbinder instance.
 * Dismissal and resume only send analytics.
 */
package app.home.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.bmoney.neo.BmoneyFlags
import app.dropdown.HintComponent
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.ui.block.RichTextBlock
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import actions.SingleActionView
import actions.VerticalMultipleActionView
import app.component.HomeComponentProvider
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import domain.BMoneyPopUpUseCase
import app.home.popup.HomePopUpScreenProvider as ScreenProvider
import ui.recycler.MoleculeItemModel

class HomePopUpFragment : BaseFragment<HomePopUpFragment, ReferralPresenter, ReferralState>(), Sheet {
    lateinit var screenProvider: ScreenProvider
    lateinit var homeScreenComponent: HomeComponentProvider
    val screenId: Int = -2
    override fun getPeekHeight(): Int = screenId
    override fun getIdentifier(): String = "HomePopUpDraggable"

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(initialState: ReferralState) = ReferralPresenter(initialState)

    override fun createInitialState() = ReferralState()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injection lookup is skipped when homeScreenComponent was already assigned, so a
        // preset component is kept.
        if (!::homeScreenComponent.isInitialized) {
            homeScreenComponent = BMoneyApplication.appComponent().homeComponent()
        }
        homeScreenComponent.inject(this)
        // The provider must supply a BMoneyPopUpUseCase here, or the cast throws and attach fails.
        presenter.bmoneyPopUpUseCase = screenProvider.useCase as BMoneyPopUpUseCase
        presenter.tracker = screenProvider.analytics()
    }

    override fun setState(state: ReferralState) {
        viewModelHolder?.state = state

        // List order is display order: the code, status and list items always come first, then the
        // optional subtitle row, then exactly one action row.
        val components = mutableListOf<MoleculeItemModel<*>>()
        Sheet.SheetHelpers.patchHeader(this, ReferralSheetHeaderBuilder(state, this))
        with(ReferralCodeItemBuilder(state)) {
            components += MoleculeItemModel<TitleBlockView>(
                ReferralPortfolioFactory()
            ).withBinder(ReferralAdapter(this))
                .withUnbinder(ReferralDismissHandler.INSTANCE)
        }

        with(ReferralStatusItemBuilder(state)) {
            components += MoleculeItemModel<RichTextBlock>(ReferralDetailFactory()).withBinder(
                ReferralRouteAdapter(this)
            )
                .withUnbinder(ReferralCloseClickHandler.INSTANCE)
        }

        with(ReferralListItemsBuilder(state)) {
            components += MoleculeItemModel<HintComponent>(
                ReferralTrackerProvider()
            ).withBinder(ReferralRouteAdapterProvider(this))
                .withUnbinder(ReferralBackHandler.INSTANCE)
        }

        // The subtitle row is added only when the user exists and its subtitle is not blank, so a
        // null user skips it.
        if (!state.user?.subtitle.isNullOrBlank()) {
            with(ReferralCodeFieldBuilder(state)) {
                components += MoleculeItemModel<TextBlockView>(ReferralListFactory())
                    .withBinder(ReferralTrackingWrapper(this))
                    .withUnbinder(ReferralBackClickHandler.INSTANCE)
            }
        }

        val config = screenProvider.featureFlags as BmoneyFlags
        // The invite actions need both the enabled flag and the exact value "referral". Any other
        // value, a null user or a disabled flag falls back to the single action row.
        if (config.isReferralEnabled() && state.user?.additionalButton == "referral") {
            with(ReferralInviteItemBuilder(state, this)) {
                components += MoleculeItemModel<VerticalMultipleActionView>(
                    ReferralListFactoryProvider()
                )
                    .withBinder(ReferralTrackingAdapter(this))
                    .withUnbinder(ReferralRefreshHandler.INSTANCE)
            }
        } else {
            with(ReferralItemBuilder(state, this)) {
                components += MoleculeItemModel<SingleActionView>(ReferralSessionFactory()).withBinder(
                    ReferralClickAdapter(this)
                )
                    .withUnbinder(ReferralNavigationHandler.INSTANCE)
            }
        }
        // The fragment view must already exist when setState runs, since the non-null assertion
        // throws otherwise.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.getFastAdapter().setItems(components)
    }

    override fun onDismissed() {
        // Dismissal reports the route's back action, and sends nothing when the presenter has no
        // route.
        val route = presenter.getPortfolioRoute()
        if (route != null) {
            route.trackAction(route.sourceBack)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is tracked on every resume, not only on the first display.
        screenProvider.analytics().trackScreen("/acmepay/claim_bonus_popup")
    }
}
