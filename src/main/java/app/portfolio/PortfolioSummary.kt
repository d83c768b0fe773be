package app.portfolio

/**
 * The portfolio summary as the summary screen shows it, formatted from one load: the update date,
 * the totals with their label colours, the B-Money and Bukareksa shares, the fund-type rows, and
 * whether the Bukareksa callout shows.
 */
data class PortfolioSummary(
    val updateDate: String,
    val totalAmount: String,
    val totalReturn: String,
    val totalValue: String,
    val totalAmountLabelColor: String,
    val totalReturnLabelColor: String,
    val totalValueLabelColor: String,
    val hasBMoney: Boolean,
    val totalBMoney: String,
    val profitBMoney: String,
    val totalBukareksa: String,
    val profitBukareksa: String,
    val items: List<FundSummaryData>,
    val showCallout: Boolean
)
