/*
 * Clears a bindable view's state; it is the unbinder for createDividerItem's dividers.
 */
package app.transaction.detail2

import component.BindableView

object ResetConfigAction : (BindableView<*>) -> Unit {
  override fun invoke(view: BindableView<*>) {
    view.clearState()
  }
}
