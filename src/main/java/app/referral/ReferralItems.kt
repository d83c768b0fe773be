/*
 * Builds the referral screen's recycler row models through a small builder DSL. Each public
 * builder, such as promoContextView, passes block a component class, a factory and a state
 * adapter; block runs the caller's body on an ItemBlock and turns the result into a
 * MoleculeItemModel. At every bind and unbind, a new RowScope wraps the component that the list
 * hands over. Its state, configure and reset send changes to whichever stateful base class the
 * component has. The small BlockState classes rename a component's raw state to the property names
 * the screen writes, and some of them write straight to the view.
 */
@file:Suppress("UNCHECKED_CAST")

package app.referral

import android.content.Context
import android.view.View
import actions.SingleActionView
import app.dialog.InfoPairView
import app.dialog.SeparatorView
import app.emptystate.EmptyStateView
import app.transaction.timeline.TimelineRowView
import app.ui.Component
import app.ui.Spacing
import app.ui.StatefulComponent
import app.ui.StatefulContainerComponent
import app.ui.block.TitleBlockView
import app.ui.content.TitleTextView
import app.ui.illustration.IllustrationView
import app.util.DpUtils
import button.ActionButton
import com.quadenex.android.R
import typography.TypographyToken
import ui.components.SeparatorLineView
import ui.recycler.MoleculeItemModel
import widget.LabelView
import widgets.CopyButton
import widgets.PrefixView
import kotlin.reflect.KMutableProperty0

// The rows of the referral screen. ReferralFragment.setState builds each row with a block named
// after it (promoContextView { }, infoPairBlock { } ...): binder and unbinder set what a bind and
// an unbind do to the row's component, margin its margins, withIdentifier its stable id. Inside
// them, state { } changes the row's state (in the names the screen sets, S), configure { } hands
// a block to the component and reset() clears it.

/** A row being built: the component class, its factory, and how its state reads as S. */
class ItemBlock<M : Component, S>(
    private val type: Class<M>,
    private val factory: (Context) -> M,
    private val stateOf: (M, Any?) -> S
) {
    /**
     * Runs at every bind. The default does nothing, so a row without a binder keeps whatever state
     * the last unbind left.
     */
    var binder: RowScope<M, S>.() -> Unit = {}
    /**
     * The default unbind clears the component's state, so a recycled component starts blank for
     * its next row.
     */
    private var unbind: RowScope<M, S>.() -> Unit = { reset() }
    /**
     * Stays null until margin is called; while it is null, the factory leaves every margin alone.
     */
    private var margins: Array<Spacing?>? = null
    private var identifier: String? = null

    fun binder(block: RowScope<M, S>.() -> Unit) {
        binder = block
    }

    fun unbinder(block: RowScope<M, S>.() -> Unit) {
        unbind = block
    }

    /** A null side keeps the component's own margin. */
    fun margin(left: Spacing? = null, top: Spacing? = null, right: Spacing? = null, bottom: Spacing? = null) {
        // The order is left, top, right, bottom, because build reads the sides by index 0 to 3.
        margins = arrayOf(left, top, right, bottom)
    }

    fun withIdentifier(identifier: String) {
        this.identifier = identifier
    }

    fun build(): MoleculeItemModel<M> {
        // The array is captured here, so a margin call made after build does not reach rows
        // already built.
        val spacing = margins
        // The view type is the class's hash, so all rows of one component class share recycled
        // components. The reset in the default unbind keeps one row's state from leaking into the
        // next row.
        val item = MoleculeItemModel<M>(type.hashCode()) { context: Context ->
            factory(context).also { component ->
                if (spacing != null) component.updateMargins(spacing[0], spacing[1], spacing[2], spacing[3])
            }
        }
        // Copied into locals, so the model's lambdas keep the blocks set by this point and later
        // reassignments do not reach them.
        val bind = binder
        val unbind = unbind
        // Each bind wraps the component in a new RowScope. The scope holds nothing but the
        // component and the adapter, so nothing carries over between binds.
        item.withBinder { component: M -> RowScope(component, stateOf).bind() }
        item.withUnbinder { component: M -> RowScope(component, stateOf).unbind() }
        // Only set when withIdentifier was called before build.
        identifier?.let { item.withIdentifier(it) }
        return item
    }
}

/** What a row's binder and unbinder do to its component. */
class RowScope<M : Component, S>(val component: M, private val stateOf: (M, Any?) -> S) {
    val context: Context get() = component.view.context

    /**
     * stateOf first adapts the raw state to S, for example by wrapping it in a RichTextBlockState,
     * and the block then writes through that adapter. A container component receives the change
     * through updateState and a plain stateful one through patchState. The container case is
     * tested first, and a component of neither kind ignores the block.
     */
    fun state(block: S.() -> Unit) {
        val change: (Any?) -> Unit = { stateOf(component, it).block() }
        when (val c = component as Any) {
            is StatefulContainerComponent<*, *> -> (c as StatefulContainerComponent<Any?, *>).updateState(change)
            is StatefulComponent<*> -> (c as StatefulComponent<Any?>).patchState(change)
        }
    }

    /**
     * Unlike state, the block gets the raw state itself, with no adapter. The cast is unchecked,
     * so a block written for another state type fails only when it runs.
     */
    fun configure(block: Function1<*, *>) {
        val change = block as (Any?) -> Unit
        when (val c = component as Any) {
            is StatefulContainerComponent<*, *> -> (c as StatefulContainerComponent<Any?, *>).updateState(change)
            is StatefulComponent<*> -> (c as StatefulComponent<Any?>).patchState(change)
        }
    }

    /**
     * Follows the same two branches as state; a component that is neither kind is left untouched.
     */
    fun reset() {
        when (val c = component as Any) {
            is StatefulContainerComponent<*, *> -> c.clearState()
            is StatefulComponent<*> -> c.clearState()
        }
    }
}

/**
 * Every row builder goes through here: make the ItemBlock, run the body, then build. The body must
 * set the binder, margins and identifier before build reads them.
 */
private fun <M : Component, S> block(type: Class<M>, factory: (Context) -> M, stateOf: (M, Any?) -> S, body: ItemBlock<M, S>.() -> Unit) =
    ItemBlock(type, factory, stateOf).also(body).build()

/** The promo illustration at the top. */
fun promoContextView(body: ItemBlock<IllustrationView, IllustrationView.IllustrationState>.() -> Unit) =
    block(IllustrationView::class.java, ::IllustrationView, { _, s -> s as IllustrationView.IllustrationState }, body)

/** The header title. */
fun titleBlockItem(body: ItemBlock<TitleBlockView, TitleBlockView.TitleBlockState>.() -> Unit) =
    block(TitleBlockView::class.java, { TitleBlockView(it, ::TitleTextView) }, { _, s -> s as TitleBlockView.TitleBlockState }, body)

/** The header's text: the referral title on one line. */
fun updateTitle(row: RowScope<TitleBlockView, TitleBlockView.TitleBlockState>) = row.state {
    text = row.context.getString(R.string.referralScreen_header_title)
    // One line at most, however long the string resource is.
    maxLines = 1
}

/** A separator line, with its thickness. */
fun separatorView(body: ItemBlock<SeparatorView, SeparatorBlockState>.() -> Unit) =
    block(SeparatorView::class.java, ::SeparatorView, { v, s -> SeparatorBlockState(v, s as SeparatorLineView.SeparatorLineModel) }, body)

class SeparatorBlockState(private val view: SeparatorView, private val line: SeparatorLineView.SeparatorLineModel) {
    var color: Int
        get() = line.color
        set(value) { line.color = value }
    // Held in this adapter's own field, which starts as SMALL. stateOf makes a new adapter on
    // every state call, so a read shows the value set within that block, not what the view shows.
    // Only a set reaches the view, converted from value.dp to pixels.
    var thickness: SeparatorView.Thickness = SeparatorView.Thickness.SMALL
        set(value) { field = value; view.separatorView.setThickness(DpUtils.dp(value.dp)) }
}

/** A blank spacer row. */
fun emptyStateView(body: ItemBlock<EmptyStateView, EmptyStateView.IconItemBuilder>.() -> Unit) =
    block(EmptyStateView::class.java, ::EmptyStateView, { _, s -> s as EmptyStateView.IconItemBuilder }, body)

/** The spacer rows' configurations, as the screen hands them to configure. */
object Iconography {
    /** The referral list's spacer: x24 of height. */
    @JvmField
    val PLUM: Function1<*, *> = ItemIconConfiguratorTwo.INSTANCE
}

/** A numbered step of the how-it-works timeline. */
fun timelineRowBlock(body: ItemBlock<TimelineRowView, TimelineRowView.State>.() -> Unit) =
    block(TimelineRowView::class.java, ::TimelineRowView, { _, s -> s as TimelineRowView.State }, body)

/** A centred text. */
fun richTextBlock(body: ItemBlock<PrefixView, RichTextBlockState>.() -> Unit) =
    block(PrefixView::class.java, ::PrefixView, { _, s -> RichTextBlockState(s as PrefixView.PrefixState) }, body)

/**
 * Every property reads and writes straight through to the prefix view's state, so the adapter
 * itself holds nothing.
 */
class RichTextBlockState(private val state: PrefixView.PrefixState) {
    var text: CharSequence?
        get() = state.richText
        set(value) { state.richText = value }
    var textStyle: TypographyToken
        get() = state.typographyToken
        set(value) { state.setTypographyToken(value) }
    var gravity: Int
        get() = state.gravity
        set(value) { state.gravity = value }
}

/** The promo code, copied on a tap. */
fun promoCodeBlock(body: ItemBlock<CopyButton, PromoCodeBlockState>.() -> Unit) =
    block(CopyButton::class.java, ::CopyButton, { v, s -> PromoCodeBlockState(v, s as LabelView.LabelState) }, body)

class PromoCodeBlockState(private val view: CopyButton, state: LabelView.LabelState) {
    // A property reference to the label state's text, so the screen reads and writes it with get()
    // and set().
    val text: KMutableProperty0<String?> = state::text
    // Only the setter does anything: it installs the click on the button's view, or removes the
    // listener when the value is null. The block receives the clicked View, and its result is
    // dropped.
    var action: Function1<*, *>? = null
        set(value) {
            field = value
            val click = value as ((View) -> Any?)?
            view.view.setOnClickListener(if (click == null) null else View.OnClickListener { click(it) })
        }
}

/** The share button. */
fun singleActionBlock(body: ItemBlock<SingleActionView, SingleActionBlockState>.() -> Unit) =
    block(SingleActionView::class.java, { SingleActionView(it) { context: Context -> ActionButton(context) } },
        { _, s -> SingleActionBlockState(s as app.ui.action.SingleActionView.SingleActionState) }, body)

/**
 * Writes through to the action view's state. action is cast to take a View, so the block must
 * accept the clicked View.
 */
class SingleActionBlockState(private val state: app.ui.action.SingleActionView.SingleActionState) {
    var text: String?
        get() = state.title
        set(value) { state.title = value }
    var action: Function1<*, *>?
        get() = state.action
        set(value) { state.action = value as Function1<View, Unit>? }
}

/** A title and its value on one line. */
fun infoPairBlock(body: ItemBlock<InfoPairView, InfoPairBlockState>.() -> Unit) =
    block(InfoPairView::class.java, ::InfoPairView, { _, s -> InfoPairBlockState(s as InfoPairView.InfoPairState) }, body)

class InfoPairBlockState(private val state: InfoPairView.InfoPairState) {
    // The state already holds property references; these getters only cast them to Any? so the
    // screen can assign values without knowing their types. The casts are unchecked.
    val titleText: KMutableProperty0<Any?> get() = state.titleText as KMutableProperty0<Any?>
    val valueText: KMutableProperty0<Any?> get() = state.valueText as KMutableProperty0<Any?>
    // Reads the current token through the state's property reference and writes it through
    // setValueTypography.
    var valueTypography: TypographyToken?
        get() = state.valueTypography.get() as TypographyToken?
        set(value) { state.setValueTypography(value) }
}
