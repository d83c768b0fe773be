/*
 * Appends ready-made rows to a list of recycler item models. Each builder creates a
 * MoleculeItemModel keyed by a view class's hash, attaches a binder that fills the view and an
 * unbinder that clears it, and adds the model at the end. addDividerSeparator chains into
 * addSpaceSeparator, so one call adds two rows. The add…State functions only forward to the
 * matching add…Item ones.
 */
package listitems

import androidx.fragment.app.FragmentActivity
import app.product.list.ActionDelegate
import app.product.list.ActionWrapper
import app.product.list.ClearBannerAction
import app.product.list.ClearHolderAction
import app.product.list.EmptyAction
import app.product.list.ErrorStateBinder
import app.product.list.ProgressViewFactory
import app.product.list.SectionHeaderFactory
import app.sticky.ActionKeys
import app.transaction.timeline.TrxDetailLoadingItem
import app.ui.Spacing
import divider.DividerView
import separator.SeparatorColorBinder
import separator.SeparatorLineBinding
import separator.SeparatorLineFactory
import separator.SeparatorLineUnbinder
import separator.SeparatorSpaceBinder
import separator.SeparatorSpaceBinding
import separator.SeparatorSpaceFactory
import separator.SeparatorSpaceUnbinder
import ui.components.FullEmptyStateView
import ui.recycler.MoleculeItemModel

/**
 * The common rows of a detail list: separators, the loading row and the error row.
 */

/**
 * A divider line, then a gap of the given height.
 */
fun addDividerSeparator(items: MutableList<in MoleculeItemModel<*>>, separatorSpace: Spacing) {
    val line = MoleculeItemModel<DividerView>(DividerView::class.java.hashCode(), SeparatorLineFactory())
    // SeparatorLineBinding.apply attaches the colour binder to the line model; the colour always
    // comes from ActionKeys.lineColor, never from the caller.
    SeparatorLineBinding.apply(SeparatorColorBinder(ActionKeys.lineColor), line)
    line.withUnbinder(SeparatorLineUnbinder.INSTANCE)
    items.add(line)
    // Added after the line, so the gap always follows the divider and one call grows the list by
    // two rows, e.g. from 3 to 5.
    addSpaceSeparator(items, separatorSpace)
}

/**
 * A divider line and a gap of Spacing.x4, between two sections.
 */
fun addSeparator(items: MutableList<in MoleculeItemModel<*>>) = addDividerSeparator(items, Spacing.x4)

/**
 * An empty gap of the given height.
 */
fun addSpaceSeparator(items: MutableList<in MoleculeItemModel<*>>, separatorSpace: Spacing) {
    // Only one row is added here; its height comes from the Spacing passed in, e.g. Spacing.x4
    // when the call comes through addSeparator.
    val space = MoleculeItemModel<DividerView>(DividerView::class.java.hashCode(), SeparatorSpaceFactory())
    SeparatorSpaceBinding.apply(SeparatorSpaceBinder(separatorSpace), space)
    space.withUnbinder(SeparatorSpaceUnbinder.INSTANCE)
    items.add(space)
}

/**
 * The loading placeholder of a detail screen.
 */
fun addLoadingItem(items: MutableList<in MoleculeItemModel<*>>) {
    items.add(MoleculeItemModel(TrxDetailLoadingItem::class.java.hashCode(), ProgressViewFactory())
        .withBinder(ActionDelegate(EmptyAction.INSTANCE))
        .withUnbinder(ClearBannerAction.INSTANCE))
}

fun addLoadingState(items: MutableList<in MoleculeItemModel<*>>) = addLoadingItem(items)

/**
 * The error state of a detail screen, titled with the error's message.
 */
fun addErrorItem(items: MutableList<in MoleculeItemModel<*>>, message: String?, activity: FragmentActivity) {
    // A null message becomes an empty string before it reaches the binder, so the error row is
    // still added, with a blank title.
    items.add(MoleculeItemModel(FullEmptyStateView::class.java.hashCode(), SectionHeaderFactory())
        .withBinder(ActionWrapper(ErrorStateBinder(message ?: "", activity)))
        .withUnbinder(ClearHolderAction.INSTANCE))
}

fun addErrorState(items: MutableList<in MoleculeItemModel<*>>, message: String?, activity: FragmentActivity) =
    addErrorItem(items, message, activity)
