/*
 * Passes its stored block to patchState, so binding fills the view's state through that block.
 */
package app.transaction.detail2

import component.BindableView

class ConfigureItemAction<S>(private val block: (S) -> Unit) : (BindableView<S>) -> Unit {
  override fun invoke(view: BindableView<S>) {
    view.patchState(block)
  }
}
