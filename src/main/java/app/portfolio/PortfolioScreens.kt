/*
 * Provides the base fragment and row builders for the screens opened from the portfolio summary.
 * PortfolioScreen makes a full-screen RecyclerView with a fixed id and calls load once the view
 * exists. Subclasses fetch through PortfolioLoads in the view lifecycle's scope and hand the built
 * rows to showRows, which finds the list by that id. The row builders wrap title, value, action
 * and offline views in MoleculeItemModels, each keyed by its view class's hash.
 */
package app.portfolio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bmoney.api.PortfolioRepository
import app.clock.SystemClock2
import app.di.AppComponent
import app.drawable.DrawableWrapper
import app.image.LoadingTextContainer
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.portfolio2.PortfolioFactoryB
import app.portfolio3.PortfolioSummaryItemView
import app.sticky.formatRupiah
import app.sticky.formatSignedPercent
import app.theme.ColorTokens
import app.ui.action.SingleActionView
import app.ui.button.ButtonBase
import app.ui.block.TitleBlockView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import domain.PortfolioListUseCaseImpl
import domain.PortfolioUseCaseImpl
import startup.ServiceFactory
import ui.recycler.MoleculeItemModel
import ui.screens.OfflineView

/**
 * What the screens that the portfolio summary opens share: their list view, their rows, and the
 * portfolio that the app loads for them (the summary and the funds held).
 */

/**
 * A portfolio screen. Its view is a list that fills the container and is opaque, so the screen
 * under it (these screens are added over the summary) neither shows nor takes taps. Back takes
 * the screen off the container's stack, which the hosts don't pop themselves. Once the view is
 * made, [load] fills the list.
 */
abstract class PortfolioScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback is enabled from the start and added per view. The dispatcher runs the most
        // recently added enabled callback, so this one takes back presses ahead of callbacks added
        // earlier.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
        return RecyclerView(requireContext()).apply {
            // showRows looks the list up by this id.
            id = R.id.recyclerView
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(ColorTokens.systemWhite)
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // load runs on every view creation, so a screen that returns from the back stack with a
        // new view fetches again.
        load()
    }

    protected abstract fun load()
}

/** Shows [rows] in the screen's list, if its view is still there. */
fun Fragment.showRows(rows: List<MoleculeItemModel<*>>) {
    // If there is no view, no list or no adapter, the rows are dropped without error.
    view?.findViewById<RecyclerView>(R.id.recyclerView)?.getFastAdapter()?.setItems(rows)
}

/** The portfolio use cases over the app's portfolio repository, as the summary screen builds them. */
class PortfolioLoads {
    /**
     * Built once for each PortfolioLoads instance, from the app component's client service
     * providers.
     */
    private val repository = (BMoneyApplication.getAppComponent() as AppComponent).let {
        ServiceFactory.bmoneyRepository(it.clientServiceProvider, it.clientServiceRemoteProvider).get() as PortfolioRepository
    }
    /**
     * Because summaries is a val, every call made through one PortfolioLoads shares this one use
     * case instance.
     */
    val summaries = PortfolioUseCaseImpl(repository, BMoneyApplication.getAppComponent().provideTokenRepository(), SystemClock2())

    /** The funds held, of every fund type. */
    suspend fun funds() = PortfolioListUseCaseImpl(repository).fetchCurrentPortfolios("", false)
}

/** The label colour key of a profit (ProfitLossColors' trend keys), as the summary screen's presenter gives it. */
fun profitLabel(value: Double) = if (value > 0.0) "profit" else if (value < 0.0) "loss" else "Neutral"

/** A profit as the summary rows show it: "+Rp100 (+10.00%)". */
fun profitText(growth: Double, percentage: Double) = "${formatRupiah(growth, 0)} (${formatSignedPercent(percentage)})"

/** A title of up to three lines. */
fun titleRow(title: String): MoleculeItemModel<*> =
    MoleculeItemModel(TitleBlockView::class.java.hashCode()) { context: Context -> TitleBlockView(context) }
        .onBind {
            // Casts the bound state to LoadingTextState and sets the title again on every bind.
            it.bind { state: Any? ->
                (state as LoadingTextContainer.LoadingTextState).text = title
                // Long titles wrap to at most three lines.
                state.maxLines = 3
            }
        }
        .onUnbind { it.unbind() }

/** A value row: its title and caption, the value, and the profit coloured by its sign. */
fun valueRow(title: String, text: String, image: DrawableWrapper?, amount: Double, growth: Double, percentage: Double): MoleculeItemModel<*> =
    MoleculeItemModel(PortfolioSummaryItemView::class.java.hashCode()) { context: Context -> PortfolioSummaryItemView(context) }
        .onBind {
            // The colour key depends only on growth. For example, growth -500.0 gives "loss"
            // whatever the percentage is.
            it.bindValue(title, text, image, CurrencyFormatter.instance.formatRupiahDecimal(amount, 0),
                profitText(growth, percentage), profitLabel(growth), onClick = null)
        }
        .onUnbind { it.unbind() }

/** The screen's action: a full-width button. */
fun actionRow(title: String, onClick: () -> Unit): MoleculeItemModel<*> =
    MoleculeItemModel(SingleActionView::class.java.hashCode()) { context: Context -> SingleActionView(context, PortfolioFactoryB.INSTANCE) }
        .onBind {
            it.bind { state: Any? ->
                (state as SingleActionView.SingleActionState).title = title
                state.setStyle(ButtonBase.ButtonVariant.PRIMARY)
                // The view passes itself to the action, and the wrapper ignores that argument and
                // calls onClick.
                state.action = { _: View -> onClick() }
            }
        }
        .onUnbind { it.clearState() }

/** A failed load: its retry runs [onRetry]. */
fun offlineRow(onRetry: () -> Unit): MoleculeItemModel<*> =
    MoleculeItemModel(OfflineView::class.java.hashCode()) { context: Context -> OfflineView(context) }
        .onBind { it.bind(onRetryClickListener = onRetry) }
        .onUnbind { it.unbind() }
