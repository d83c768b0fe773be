/*
 * Clears a bindable view's state; the sticky footer's CTA item uses it as its unbinder.
 */
package app.transaction.detail2

import component.BindableView

object ClearItemAction : (BindableView<*>) -> Unit {
  override fun invoke(view: BindableView<*>) {
    view.clearState()
  }
}
