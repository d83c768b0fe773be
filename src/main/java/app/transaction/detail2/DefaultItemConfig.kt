package app.transaction.detail2

import divider.DividerItem
import app.sticky.Dimens

/**
 * Divider state setup: sets only the margin to the shared item margin.
 */
object DefaultItemConfig : (DividerItem.State) -> Unit {
  override fun invoke(state: DividerItem.State) {
    state.margin = Dimens.itemMargin
  }
}
