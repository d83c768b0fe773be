/*
 * Builds a divider view with its spacing set to Spacing.x16 and Spacing.x0; createDividerItem uses
 * it for every divider row.
 */
package app.transaction.detail2

import android.content.Context
import app.ui.Spacing
import divider.DividerView

class SeparatorConfigFactory : (Context) -> DividerView {

  override fun invoke(context: Context): DividerView {
    val view = DividerView(context)
    view.setSpacing(Spacing.x16, Spacing.x0)
    return view
  }
}
