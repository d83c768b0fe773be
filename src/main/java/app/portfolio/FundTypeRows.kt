/*
 * Holds plain data for the fund-type screen plus read-only renames of portfolio data classes.
 * FundItem serves as both the fund-type summary and a held fund's row. PortfolioViewState makes
 * its FundItem on first request and keeps it. The extension properties do no more than rename
 * fields, turn a null product into defaults and pick a cashback's first transaction. The divider
 * helpers patch or reset a DividerView's state.
 */
package app.portfolio

import android.graphics.Color
import app.ui.StatefulContainerComponent
import com.quadenex.android.lib.tungku.data.BmoneyBukareksaPortfolioGroupSummary
import com.quadenex.android.lib.tungku.data.BmoneyInvestmentManager
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioBukareksa
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioCommon
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummariesGroups
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.quadenex.android.lib.tungku.data.BmoneyProductNav
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import divider.DividerView
import domain.PortfolioApi

/**
 * The rows of the portfolio of one fund type (FundTypePortfolioFragment) and the portfolio data
 * under the names that screen reads it by.
 */

/** The summary of the fund type: every amount already formatted. */
class FundItem(
    val fundType: String,
    val resStringFundType: Int,
    val totalAmount: String,
    val totalProfit: String,
    val returnPercentage: String,
    val profitColor: String,
    val hasBukareksa: Boolean,
    val bmoneyAmount: String,
    val bmoneyPercentage: String,
    val bmoneyColor: String,
    val bukareksaAmount: String,
    val bukareksaPercentage: String,
    val bukareksaColor: String
) {
    /** A held fund's row as PortfolioItemBinder binds it: its product, ISIN, image and formatted values. */
    @JvmField var id: Long = 0
    /**
     * Held-fund fields start empty and are filled only by the row constructor below; a summary
     * FundItem leaves them empty.
     */
    @JvmField var isin: String = ""
    @JvmField var imageUrl: String = ""
    @JvmField var name: String = ""
    /**
     * Starts as the summary's resource id, so both constructors agree on typeRes.
     */
    @JvmField var typeRes: Int = resStringFundType
    @JvmField var currentValue: String = ""
    @JvmField var initValue: String = ""
    @JvmField var returnValue: String = ""
    @JvmField var returnColor: String = ""
    @JvmField var totalUnit: String = ""
    @JvmField var bukareksaCurrent: String = ""
    @JvmField var bmoneyCurrent: String = ""
    /** Whether the row shows its value split by account (toggled by its value's icon). */
    @JvmField var showBmoney = false
    @JvmField var showIcon = false

    /** A held fund from the row the screen made of its portfolio entry, with its manager's logo. */
    constructor(row: PortfolioViewState, imageUrl: String) : this("", row.typeRes, "", "", "", "", false, "", "", "", "", "", "") {
        // The summary fields get empty strings and false, so a held-fund item carries no fund-type
        // summary.
        id = row.productId
        isin = row.id
        this.imageUrl = imageUrl
        name = row.name
        currentValue = row.totalAmount
        initValue = row.investedAmount
        returnValue = row.profit
        returnColor = row.profitColor
        totalUnit = row.units
        bukareksaCurrent = row.bukareksaAmount
        bmoneyCurrent = row.bmoneyAmount
        // A copy of expand taken at construction; later changes to the row's expand are not seen
        // here.
        showBmoney = row.expand
        showIcon = row.hasBukareksa
    }
}

/** A held fund's row; [expand] keeps whether its details are open across renders. */
class PortfolioViewState(
    val id: String,
    val productId: Long,
    val managerName: String,
    val name: String,
    val typeRes: Int,
    val totalAmount: String,
    val investedAmount: String,
    val profit: String,
    val profitColor: String,
    val units: String,
    val hasBukareksa: Boolean,
    val bmoneyAmount: String,
    val bukareksaAmount: String,
    var expand: Boolean,
    val index: Int,
    val isEmpty: Boolean
) {
    /**
     * Filled on the first heldFund call and returned from then on, even if a different portfolio
     * is passed or expand has changed. For example, a row first built with expand true keeps
     * showBmoney true.
     */
    private var fund: FundItem? = null

    /** The held fund that PortfolioItemBinder binds, made once from this row and its portfolio entry. */
    fun heldFund(portfolio: BmoneyMutualFundPortfolio) = fund ?: FundItem(this, portfolio.product.investmentManager.logo).also { fund = it }
}

/** A pending direct cashback's row. */
class TransactionItem(
    val invoiceId: Long,
    @JvmField val title: String,
    val date: String,
    val amount: String,
    val receiverName: String = "",
    val endpointId: String = ""
) {
    /** A pending row as the second fund-type screen's binders fill it: the fund, its image and values. */
    @JvmField var fundId: Long = 0
    /**
     * The constructor does not set these fields; they stay 0 or empty until a binder fills them.
     */
    @JvmField var imageUrl: String = ""
    @JvmField var icon: String = ""
    @JvmField var subtitleResId: Int = 0
    @JvmField var valueLabelResId: Int = 0
    @JvmField var transactionValue: String = ""
    @JvmField var unitValue: String = ""
}

/** The combined amount of the BMoney and the partner holdings (none counts as 0). */
fun PortfolioApi.totalAmount(amount: Double, bukareksa: Double?) = calculateFee(amount, bukareksa)

/** The combined profit of the BMoney and the partner holdings. */
fun PortfolioApi.totalProfit(profit: Double, bukareksa: Double?) = calculateReturnRate(profit, bukareksa)

/** The combined profit over the combined invested amount. */
fun PortfolioApi.returnPercentage(profit: Double, bukareksaProfit: Double?, invested: Double, bukareksaInvested: Double?) =
    calculateValue(profit, bukareksaProfit, invested, bukareksaInvested)

/**
 * These are renames only: totalAmount reads current, profit reads growth, investedAmount reads
 * initial and profitPercentage reads growthPercentage, with no conversion.
 */
val BmoneyPortfoliosSummariesGroups.totalAmount get() = current
val BmoneyPortfoliosSummariesGroups.profit get() = growth
val BmoneyPortfoliosSummariesGroups.investedAmount get() = initial
val BmoneyPortfoliosSummariesGroups.profitPercentage get() = growthPercentage
val BmoneyPortfoliosSummariesGroups.bukareksaSummary get() = bukareksa
/**
 * Gives the same renames for the bukareksa group summary.
 */
val BmoneyBukareksaPortfolioGroupSummary.amount get() = current
val BmoneyBukareksaPortfolioGroupSummary.profit get() = growth
val BmoneyBukareksaPortfolioGroupSummary.investedAmount get() = initial
val BmoneyBukareksaPortfolioGroupSummary.profitPercentage get() = growthPercentage

/**
 * Gives the same renames per fund; units reads unit.
 */
val BmoneyMutualFundPortfolioCommon.amount get() = current
val BmoneyMutualFundPortfolioCommon.investedAmount get() = initial
val BmoneyMutualFundPortfolioCommon.profit get() = growth
val BmoneyMutualFundPortfolioCommon.units get() = unit
/** A pending subscription's amount and a pending redemption's units. */
val BmoneyMutualFundPortfolioCommon.pendingSubscriptionAmount get() = outstandingNominal.toDouble()
/**
 * Returned as it is, while the subscription amount above is converted to Double.
 */
val BmoneyMutualFundPortfolioCommon.pendingRedemptionUnits get() = outstandingUnit
val BmoneyMutualFundPortfolioBukareksa.amount get() = current
val BmoneyMutualFundPortfolioBukareksa.investedAmount get() = initial
val BmoneyMutualFundPortfolioBukareksa.profit get() = growth
val BmoneyMutualFundPortfolioBukareksa.units get() = unit

/** A portfolio's product; a portfolio without one reads as an empty product. */
val BmoneyProduct?.code: String get() = this?.isinCode.orEmpty()
/**
 * Inside the getter, this?.id names the member property, since members win over extensions, so
 * there is no recursion; a null product gives 0.
 */
val BmoneyProduct?.id: Long get() = this?.id ?: 0L
val BmoneyProduct?.name: String get() = this?.fundName.orEmpty()
/**
 * A null product and a null fundType both give BmoneyProduct.MONEY_MARKET.
 */
val BmoneyProduct?.type: String get() = this?.fundType ?: BmoneyProduct.MONEY_MARKET
/**
 * Each read on a null product, or on a product lacking the field, builds a new empty object, so
 * two reads do not return the same instance.
 */
val BmoneyProduct?.investmentManager: BmoneyInvestmentManager get() = this?.investmentManager ?: BmoneyInvestmentManager()
val BmoneyProduct?.latestNav: BmoneyProductNav get() = this?.nav ?: BmoneyProductNav()

/**
 * Reads the first transaction's remoteId; an empty transaction list or a null remoteId gives 0.
 */
val BmoneyPromoDirectCashbackTransaction.invoiceId get() = transactions.firstOrNull()?.remoteId ?: 0L
/**
 * title and receiverName both read name, date reads returnText, and endpointId reads type.
 */
val BmoneyPromoDirectCashbackTransaction.title get() = name
val BmoneyPromoDirectCashbackTransaction.date get() = returnText
val BmoneyPromoDirectCashbackTransaction.amount get() = initial
val BmoneyPromoDirectCashbackTransaction.receiverName get() = name
val BmoneyPromoDirectCashbackTransaction.endpointId get() = type

/** Changes the divider's state and renders it: the rows' dividers are clear gaps of their size. */
fun DividerView.updateState(patch: DividerView.State.() -> Unit) = patchState {
    (it as DividerView.State).color = Color.TRANSPARENT
    // Runs after the color is forced transparent, so a patch that sets color overrides it.
    it.patch()
}

/** Puts the divider back to its first state. */
fun DividerView.reset() = setState(newState())

/** Puts the block back to its empty state. */
fun StatefulContainerComponent<*, *>.reset() = clearState()
