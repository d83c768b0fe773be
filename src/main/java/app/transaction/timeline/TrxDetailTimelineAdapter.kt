/*
 * Shows a list of timeline items inside one card-styled container. The init block builds a
 * two-layer background and adds a single list view. render turns the items held in the state into
 * row models and pushes them into that list. Callers fill the state through setItems, and each
 * render rebuilds every row from the current items.
 */
package app.transaction.timeline

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import com.quadenex.android.R
import app.ui.Spacing
import app.ui.StatefulContainerComponent
import app.container.ContainerLayout
import ui.components.ListComponentView
import ui.components.ListComponentView.ListComponentModel as ListComponentState
import ui.recycler.MoleculeItemModel
import app.sticky.Dimens
import app.theme.Palette
import app.imageloader.Corners
import app.imageloader.DrawableHelper

class TrxDetailTimelineAdapter(context: Context) :
    StatefulContainerComponent<TrxDetailTimelineAdapter.TimelineState, ContainerLayout>(context, ::ContainerLayout) {

  val timelineView = ListComponentView(context).apply {
    id = R.id.trxDetailTimelineItemMV_listAV
  }

  init {
    id = R.id.trxDetailTimelineItemMV
    // Plain fill underneath, rounded card inset horizontally on top
    val radius = Dimens.cornerRadius.toInt()
    // LayerDrawable draws the first layer at the bottom, so the plain screen fill shows in the
    // Spacing.x16 strips left and right of the inset card, and the card looks set in from the
    // screen edges.
    val layers = listOf<Drawable>(
        GradientDrawable().apply {
          setShape(GradientDrawable.RECTANGLE)
          setColor(Palette.screenBackground)
        },
        InsetDrawable(
            GradientDrawable().apply {
              setShape(GradientDrawable.RECTANGLE)
              DrawableHelper.setCorners(this, Corners(radius, radius, radius, radius))
              setColor(Palette.cardBackground)
            },
            Spacing.x16.value, 0, Spacing.x16.value, 0
        )
    ).toTypedArray()

    setBackgroundKeepPadding(LayerDrawable(layers))
    setSpacing(Spacing.x24, Spacing.x8)
    // The list fills the container's width and grows with its content.
    addComponent(
        timelineView,
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    )
  }

  override fun createState(): TimelineState {
    return TimelineState()
  }

  override fun render(state: TimelineState) {
    val vs = state.viewState
    // The size is read once, so every row's binder gets its own index and the same total: three
    // items give indices 0, 1 and 2, each with size 3.
    val size = state.items.size
    vs.items = (state.items.mapIndexed { index, item ->
      val binder = ProgressItemBinder(index, item, size, state)
      // Every row gets the same key, derived from TimelineRowView's class.
      MoleculeItemModel(TimelineRowView::class.java.hashCode(), ItemViewFactory()).apply {
        withBinder(ListConfigurator(binder))
        withUnbinder(ViewFinalizer.instance)
      }
    })
    // The same view state object is reused on every render; only its items are replaced before it
    // is set again.
    timelineView.setState(vs)
  }

  class TimelineState {
    @JvmField var title: String? = null
    @JvmField var onClick: ((View) -> Unit)? = null

    /**
     * Only setItems writes this, and render reads it.
     */
    internal var items = listOf<TimelineItem>()
    /**
     * Orientation 1 lays the list out as a single column.
     */
    val viewState: ListComponentState = ListComponentState().apply { orientation = 1 }

    fun setItems(items: List<TimelineItem>) {
      this.items = items
    }
  }

  /**
   * state is a var, so an item's status can be changed after the item is created; equality and
   * hashing still use all three fields.
   */
  data class TimelineItem(
      @JvmField val title: String,
      @JvmField val body: String?,
      @JvmField var state: String
  ) {
    /**
     * Replaces the data class default string, labelling the item as Progress.
     */
    override fun toString(): String = "Progress(title=$title, body=$body, state=$state)"
  }
}
