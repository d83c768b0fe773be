/*
 * Row parts for a row model: factories build a view, binders apply a block, and unbinders undo a
 * bind. The singleton objects and typealiases give each form row its own name while sharing a few
 * classes. For example, all four swatch rows use SwatchRowFactory and ReplyForwarder, and both
 * skeleton field rows use SkeletonRowFactory, SkeletonRowBinder and SkeletonRowUnbinder.
 */
package kyc

import android.content.Context
import actions.SingleActionView
import app.dialog.ColorSwatchView
import app.emptystate.EmptyStateView
import app.feedback.CalloutView
import app.ui.Spacing
import app.ui.StatefulContainerComponent
import app.ui.button.PrimaryButton
import skeleton.SkeletonView

/*
 * The rows of the KYC form page (KycFormFragment.setState): each row's view factory, its binder,
 * which hands the row's block to the view's state (ReplyForwarder), and its unbinder, which clears
 * that state so that a recycled view keeps nothing. While the attributes load the page shows grey
 * swatches and skeleton blocks in the form's shape.
 */

/** A grey swatch row of the placeholder page (title, subtitle, section title, button). */
class SwatchRowFactory : (Context) -> ColorSwatchView {
    /**
     * Returns a new view on every call; nothing is cached or reused here.
     */
    override fun invoke(context: Context) = ColorSwatchView(context)
}

/** A grey block that stands for a form field while the attributes load. */
class SkeletonRowFactory : (Context) -> SkeletonView {
    override fun invoke(context: Context) = SkeletonView(context)
}

/** The placeholder page's gap between two sections. */
class SpacerSkeletonFactory : (Context) -> EmptyStateView {
    override fun invoke(context: Context) = EmptyStateView(context)
}

/** The info callout at the top of the loaded form. */
class CalloutFactory : (Context) -> CalloutView {
    override fun invoke(context: Context) = CalloutView(context)
}

/** The continue button at the foot of the loaded form. */
class ContinueButtonFactory : (Context) -> SingleActionView {
    /**
     * ::PrimaryButton is the button factory that SingleActionView gets, so the action shows as a
     * primary button.
     */
    override fun invoke(context: Context) = SingleActionView(context, ::PrimaryButton)
}

/** A skeleton block has no state: its binder hands the view itself to the row's block. */
class SkeletonRowBinder(private val block: Function1<*, *>) : (SkeletonView) -> Unit {
    /**
     * The block's type is erased. If it was written for a type other than SkeletonView, its cast
     * fails with a ClassCastException at this call. Its result is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: SkeletonView) {
        (block as (Any?) -> Any?).invoke(view)
    }
}

/** Clears the row view's state when the row is unbound. */
open class ClearRowState : (StatefulContainerComponent<*, *>) -> Unit {
    /**
     * Forwards to clearState whatever the component's state type is.
     */
    override fun invoke(component: StatefulContainerComponent<*, *>) = component.clearState()
}

/** A skeleton block holds no state, so nothing is cleared. */
open class SkeletonRowUnbinder : (SkeletonView) -> Unit {
    override fun invoke(view: SkeletonView) = Unit
}

/** The placeholder gap is as tall as the x16 spacing. */
object ImageBadgeBinder : (EmptyStateView.IconItemBuilder) -> Unit {
    override fun invoke(state: EmptyStateView.IconItemBuilder) = state.setSpacing(Spacing.x16)
}

/**
 * One instance of each; ClearRowState has no fields, so sharing an instance across rows carries
 * nothing between them.
 */
object TitleSkeletonUnbinder : ClearRowState()
object SubtitleSkeletonUnbinder : ClearRowState()
object SpacerSkeletonUnbinder : ClearRowState()
object SectionTitleSkeletonUnbinder : ClearRowState()
object ButtonSkeletonUnbinder : ClearRowState()
object CalloutUnbinder : ClearRowState()
object ContinueButtonUnbinder : ClearRowState()
/**
 * The skeleton field rows unbind with the do-nothing SkeletonRowUnbinder.
 */
object FieldSkeletonUnbinder : SkeletonRowUnbinder()
object SectionFieldSkeletonUnbinder : SkeletonRowUnbinder()

/**
 * The title, subtitle, section title and button placeholders all build the same ColorSwatchView.
 */
typealias TitleSkeletonFactory = SwatchRowFactory
typealias SubtitleSkeletonFactory = SwatchRowFactory
typealias SectionTitleSkeletonFactory = SwatchRowFactory
typealias ButtonSkeletonFactory = SwatchRowFactory
typealias FieldSkeletonFactory = SkeletonRowFactory
typealias SectionFieldSkeletonFactory = SkeletonRowFactory

/**
 * The swatch and spacer rows hand their block on through ReplyForwarder; the skeleton field rows
 * use SkeletonRowBinder, which passes the view itself.
 */
typealias TitleSkeletonBinder = ReplyForwarder
typealias SubtitleSkeletonBinder = ReplyForwarder
typealias SpacerSkeletonBinder = ReplyForwarder
typealias SectionTitleSkeletonBinder = ReplyForwarder
typealias ButtonSkeletonBinder = ReplyForwarder
typealias FieldSkeletonBinder = SkeletonRowBinder
typealias SectionFieldSkeletonBinder = SkeletonRowBinder
