package app.portfolio

import android.content.Context
import android.view.View
import app.config2.WebDrawableUrl
import app.drawable.DrawableWrapper
import app.emptystate.EmptyStateContainer
import app.feedback.CalloutView
import app.icon.IconResource
import app.image.LoadingTextContainer
import app.imageloader.ImageSize
import app.notice.MessageView
import app.portfolio3.PortfolioSummaryItemView
import app.ui.block.TitleBlockView
import app.ui.content.TitleTextView
import app.util.DpUtils
import com.quadenex.android.R
import domain.PortfolioApi
import ui.components.FullEmptyStateView
import ui.screens.OfflineView

/**
 * The rows of the portfolio summary screen (FundTypePortfolioFragment2) as it binds them, by the
 * names of their arguments, and PortfolioApi's sums under the names it passes them by.
 */

/** The main amount plus the Bukareksa one (none counts as 0). */
fun PortfolioApi.calculateFee(main: Double, bukareksa: Double?): Double = calculateFee(main, bukareksa)

/** The main return plus the Bukareksa one (none counts as 0). */
fun PortfolioApi.calculateReturnRate(main: Double, bukareksa: Double?): Double =
    calculateReturnRate(main, bukareksa)

/** The combined return over the combined initial amount. */
fun PortfolioApi.calculateValue(main: Double, bukareksa: Double?, initial: Double, bukareksaInitial: Double?): Double =
    calculateValue(main, bukareksa, initial, bukareksaInitial)

/** The section title block, with a one-line title. */
fun TitleBlockView(context: Context): TitleBlockView = TitleBlockView(context, ::TitleTextView)

fun TitleBlockView.bind(title: String) = bind { state: Any? ->
    (state as LoadingTextContainer.LoadingTextState).text = title
}

/**
 * The callout shown while part of the Bukareksa portfolio is not linked to BMoney yet: tapping it
 * runs [onActionClickListener]. The callout has no close control, so [onCloseClickListener] is
 * not shown.
 */
fun CalloutView.bind(onCloseClickListener: () -> Unit, onActionClickListener: () -> Unit) {
    bind { state: MessageView.MessageConfig ->
        state.text = view2.context.getString(R.string.portfolio_linking_draggable_title_connect)
    }
    setOnClickListener2 { onActionClickListener() }
}

/**
 * The empty portfolio: its action opens the group of the first fund type, money market, whose
 * page the summary's groups (held at zero) fill.
 */
fun FullEmptyStateView.bind(onItemClickListener: (String) -> Unit) = bind { state: EmptyStateContainer.EmptyStateModel ->
    state.apply {
        val context = view2.context
        // The empty state draws its image first (it has none by default): the app's "nothing here" picture.
        setImage(DrawableWrapper(WebDrawableUrl.createDrawable("bmoney_medium_not_found.png")))
        setTitle(context.getString(R.string.portfolio_acknowledgement_title_empty_bmoney))
        setDescription(context.getString(R.string.portfolio_acknowledgement_desc_empty_bmoney))
        mainActionText = context.getString(R.string.portfolio_acknowledgement_action_empty_bmoney)
        mainActionClick = { _: View -> onItemClickListener(PortfolioGroups.MONEY_MARKET.type) }
    }
}

fun OfflineView.bind(onRetryClickListener: () -> Unit) = bind { state: Any? ->
    (state as OfflineView.OfflineState).buttonState.clickListener = { _: View -> onRetryClickListener() }
}

/**
 * A fund-type row: icon, type name, product count, then the value and the profit coloured by
 * [growthLabelColor] ("profit", "loss" or "Neutral").
 */
fun PortfolioSummaryItemView.bind(
    type: String,
    typeText: String,
    icon: IconResource?,
    productCount: String,
    growth: String,
    amount: String,
    growthLabelColor: String,
    itemViewType: Int,
    onItemClickListener: () -> Unit
) = bindValue(typeText, view2.context.getString(R.string.portfolio_summary_product_count, productCount),
    icon?.let { DrawableWrapper(it) }, amount, growth, growthLabelColor, onItemClickListener)

/** A row of this view: its 32dp image, title and caption, then the value and the profit coloured by [trend]. */
fun PortfolioSummaryItemView.bindValue(
    title: String,
    text: String,
    image: DrawableWrapper?,
    amount: String,
    growth: String,
    trend: String,
    onClick: (() -> Unit)?
) = bind { state: Any? ->
    (state as PortfolioSummaryItemView.PortfolioSummaryState).apply {
        imageState.image = image
        imageState.setSize(ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0f, 12))
        titleState.text = title
        textState.text = text
        valueState.titleText.set(amount)
        valueState.valueText.set(growth)
        this.trend = trend
        this.onClick = onClick?.let { { _: View -> it() } }
    }
}
