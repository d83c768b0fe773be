/*
 * Only the exact "top_performance" asset class takes its title from fundRepo; any other value,
 * null included, uses the string resource chosen for sortOrder.
 */
package app.fund.list

import android.content.Context
import app.registration.UtilsKt

/**
 * Sets the container's title: the top products' list title for "top_performance", else the label
 * of the fund type (sortOrder) that the deep link chose.
 */
suspend fun FundTabsPresenter.setAssetClass(context: Context) {
    state.title = if (state.assetClass == "top_performance") {
        fundRepo.fetchTitle()
    } else {
        context.getString(UtilsKt.getAssetTypeLabel(state.sortOrder))
    }
}
