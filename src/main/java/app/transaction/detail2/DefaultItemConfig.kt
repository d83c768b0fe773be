/*
 * Sets a divider line's margin to Dimens.itemMargin; createDividerItem binds it onto every divider
 * it builds.
 */
package app.transaction.detail2

import com.rensavan.android.lib.component.atom.structure.LineView as DividerItem
import app.sticky.Dimens

object DefaultItemConfig : (DividerItem.LineState) -> Unit {
  override fun invoke(state: DividerItem.LineState) {
    state.margin = Dimens.itemMargin
  }
}
