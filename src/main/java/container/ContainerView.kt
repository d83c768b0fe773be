/*
 * Adapts a LoadingButton to the StatefulComponent contract by handing state creation, rendering
 * and the view to the button.
 */
package container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.Spacing
import app.ui.StatefulComponent
import fab.LoadingButton

/**
 * A list cell that holds the loading button its factory builds (the sticky footer's button): the
 * cell's state is the button's state, so binding the cell binds the button.
 */
class ContainerView(context: Context, factory: (Context) -> LoadingButton) :
    StatefulComponent<LoadingButton.LoadingButtonState>() {

  /**
   * Built once from the factory at construction, and the cell never replaces it.
   */
  val content: LoadingButton = factory(context)

  init {
    // The button spans the footer, 16 dp in from its sides and 8 dp from its top and bottom.
    content.view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    content.setSpacing(Spacing.x16, Spacing.x8)
  }

  /**
   * The button makes its own state, so the cell's state type matches what render hands back to it.
   */
  override fun createState(): LoadingButton.LoadingButtonState = content.newState()

  override fun render(state: LoadingButton.LoadingButtonState) {
    // Rendering passes the whole state to the button unchanged.
    content.setState(state)
  }

  /**
   * The cell's view is the button's view, so the layout params set in init apply to what the list
   * shows.
   */
  override fun getView(): View = content.view
}
