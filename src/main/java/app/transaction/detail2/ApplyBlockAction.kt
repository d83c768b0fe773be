/*
 * Hands its stored block to the view's patchState when invoked.
 */
package app.transaction.detail2

import component.BindableView

class ApplyBlockAction<S>(private val block: (S) -> Unit) : (BindableView<S>) -> Unit {
  override fun invoke(view: BindableView<S>) {
    view.patchState(block)
  }
}
