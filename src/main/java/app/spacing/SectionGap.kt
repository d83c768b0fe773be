/*
 * Builds a list of one divider row. Each bind sets its size to x8 and its colour to gray05, and
 * each unbind replaces the state with a fresh one before the row is recycled.
 */
package app.spacing

import android.content.Context
import app.theme.ColorTokens
import app.ui.Spacing
import divider.DividerView
import ui.recycler.MoleculeItemModel

/** The band between two sections of a list: a thick light-grey divider. */
fun sectionGap(): List<MoleculeItemModel<*>> = listOf(
    MoleculeItemModel(DividerView::class.java.hashCode()) { context: Context -> DividerView(context) }.apply {
        onBind { view ->
            view.patchState {
                (it as DividerView.State).size = Spacing.x8
                it.color = ColorTokens.gray05
            }
        }
        onUnbind { view -> view.setState(view.newState()) }
    }
)
