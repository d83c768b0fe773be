/*
 * Builds a coach-mark bubble on a constraint layout: a rounded title surface with a small
 * triangular arrow, an optional row of indicator dots, a counter text and an end-aligned row of
 * two small buttons. The init block adds the children with fixed dp sizes and sets up the base
 * constraints. render then rewrites parts of those constraints from a State, each time cloning the
 * current set, editing it and applying it back, so each step builds on the earlier ones. Visual
 * properties live in State and are pushed to the children with applyState at the end of render.
 */
package app.coachmark

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import app.card.ConstraintHolder
import app.card.VerticalHolder
import app.extensions.clearConstraint
import app.extensions.updateMargins
import app.imageloader.ConstraintPoint
import app.imageloader.Corners
import app.imageloader.DrawableHelper
import app.imageloader.ViewSize
import app.sticky.ActionKeys
import app.sticky.Dimens
import app.sticky.applyConstraints
import app.sticky.cloneConstraints
import app.sticky.connectTo
import app.sticky.connectViews
import app.tagging.setBindingTag
import app.ui.Spacing
import app.ui.StatefulContainerComponent
import widget.ArrowView
import widgets.CounterView
import app.widget.TextItemView
import app.ui.button.ButtonBase
import app.ui.button.SmallButton
import ui.components.DefaultStateView
import app.drawable.DrawableWrapper
import app.util.DpUtils
import com.quadenex.android.R

/**
 * CoachMarkView is a custom view implementing a UI component, where all design properties
 * are defined in the State.
 * There is a default implementation of the State and it is used as initial value when the component
 * is created
 */
class CoachMarkView(val context: Context) : StatefulContainerComponent<CoachMarkView.State>(
    context,
    create = ::ConstraintHolder,
) {

    /**
     * The other children anchor to this view's edges, so it acts as the bubble's body; its rounded
     * background comes from State.titleState.
     */
    val titleAtom = DefaultStateView(context)
    val arrowView = ArrowView(context)
    val indicatorView = VerticalHolder(context)
    val counterView = CounterView(context)
    val negativeButton = SmallButton(context)
    val select = SmallButton(context)

    init {
        // Holds the negative and positive buttons in a horizontal row pushed to the end; it stays
        // local because render only toggles the buttons themselves.
        val buttonContainer = VerticalHolder(context)

        negativeButton.setId2(R.id.coachMarkMV_negativeAction)
        select.setId2(R.id.coachMarkMV_positiveAction)

        indicatorView.setId2((R.id.coachMarkMV_indicator))
        indicatorView.recycler.orientation = LinearLayout.HORIZONTAL
        indicatorView.recycler.gravity = Gravity.CENTER_VERTICAL
        // Starts hidden; render shows it only when State.indicatorCount is above zero.
        indicatorView.setVisibility2(View.GONE)
        indicatorView.setSpacing(Spacing.x4, Spacing.x0)
        select.setInsets(Spacing.x8)

        buttonContainer.setId2(R.id.coachMarkMV_buttonContainer)
        buttonContainer.recycler.orientation = LinearLayout.HORIZONTAL
        buttonContainer.recycler.gravity = Gravity.END
        buttonContainer.addComponent(negativeButton)
        buttonContainer.addComponent(select)

        setId2(R.id.coachMarkMV)
        // Sizes are dp converted to pixels, and the 15 by 7 arrow matches the size set in
        // State.arrowState. A 0 dimension means match constraints in ConstraintLayout, so the
        // title's height and the widths of the indicator, counter and button rows follow the
        // constraints set below.
        addComponent(arrowView, params = ConstraintLayout.LayoutParams(DpUtils.dpToPx(15), DpUtils.dpToPx(7)))
        addComponent(titleAtom, params = ConstraintLayout.LayoutParams(DpUtils.dpToPx(280), 0))
        addComponent(indicatorView, params = ConstraintLayout.LayoutParams(0, DpUtils.dpToPx(20)))
        addComponent(counterView, params = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
        addComponent(buttonContainer, params = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Start from the layout of the children just added, so the connections below are added to
        // it and applied once at the end.
        val constraints = ConstraintSet()
        constraints.cloneConstraints(this)

        constraints.connectTo(ConstraintPoint(titleAtom.getId2(), TOP), ConstraintPoint(id2, TOP))
        constraints.connectTo(
            ConstraintPoint(titleAtom.getId2(), BOTTOM),
            ConstraintPoint(id2, BOTTOM)
        )
        constraints.connectTo(ConstraintPoint(titleAtom.getId2(), LEFT), ConstraintPoint(id2, LEFT))
        constraints.connectTo(ConstraintPoint(titleAtom.getId2(), RIGHT), ConstraintPoint(id2, RIGHT))

        constraints.connectTo(ConstraintPoint(arrowView.getId2(), LEFT), ConstraintPoint(id2, LEFT))
        // The indicator row spans the title's width inside 12dp margins, 8dp below the title's
        // top.
        constraints.connectViews(
            ConstraintPoint(indicatorView.getId2(), TOP),
            ConstraintPoint(titleAtom.getId2(), TOP), Spacing.x8
        )
        constraints.connectViews(
            ConstraintPoint(indicatorView.getId2(), LEFT),
            ConstraintPoint(titleAtom.getId2(), LEFT), Spacing.x12
        )
        constraints.connectViews(
            ConstraintPoint(indicatorView.getId2(), RIGHT),
            ConstraintPoint(titleAtom.getId2(), RIGHT), Spacing.x12
        )

        constraints.h(counterView.getId2(), 0)

        // This top anchor is only a starting point: render clears it and re-anchors the counter to
        // the bottom of the indicator row.
        constraints.connectViews(
            ConstraintPoint(counterView.getId2(), TOP),
            ConstraintPoint(titleAtom.getId2(), TOP), Spacing.x12
        )
        constraints.connectViews(
            ConstraintPoint(counterView.getId2(), LEFT),
            ConstraintPoint(titleAtom.getId2(), LEFT), Spacing.x16
        )
        constraints.connectViews(
            ConstraintPoint(counterView.getId2(), RIGHT),
            ConstraintPoint(titleAtom.getId2(), RIGHT), Spacing.x16
        )
        // The button row sits 16dp under the counter and 16dp above the title's bottom edge, and
        // shares the counter's left and right edges.
        constraints.connectViews(
            ConstraintPoint(buttonContainer.getId2(), TOP),
            ConstraintPoint(counterView.getId2(), BOTTOM), Spacing.x16
        )
        constraints.connectViews(
            ConstraintPoint(buttonContainer.getId2(), BOTTOM),
            ConstraintPoint(titleAtom.getId2(), BOTTOM), Spacing.x16
        )
        constraints.connectTo(
            ConstraintPoint(buttonContainer.getId2(), LEFT),
            ConstraintPoint(counterView.getId2(), LEFT)
        )
        constraints.connectTo(
            ConstraintPoint(buttonContainer.getId2(), RIGHT),
            ConstraintPoint(counterView.getId2(), RIGHT)
        )

        constraints.applyConstraints(this)
    }

    override fun createState(): State {
        return State()
    }

    /**
     * State is the single source of truth, in other words the description of the component.
     * It wraps properties of the component.
     * For convenience there are default values. In that state the list of steps is empty.
     * Default properties (like color) are defined here.
     * All other properties and data must be provided by another component,
     * like the parent view.
     */
    class State {
        /**
         * A rectangle with all four corners rounded to Dimens.radius and filled with the surface
         * color forms the bubble body.
         */
        val titleState = DefaultStateView.DefaultStateModel().apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                val radius = Dimens.radius.toInt()
                DrawableHelper.setCorners(this, Corners(radius, radius, radius, radius))
                setColor(ActionKeys.surfaceColor)
            }
        }
        /**
         * Tinted with the same surface color as the title background, so the arrow and the bubble
         * read as one shape.
         */
        val arrowState = ArrowView.ArrowState().apply {
            setViewSize(ViewSize(DpUtils.dpToPx(15), DpUtils.dpToPx(7)))
            icon = DrawableWrapper(R.drawable.ic_triangle).apply { tint = ActionKeys.surfaceColor }
        }
        val counterState = TextItemView.TextState().also {
            // With no line limit the counter text wraps to as many lines as it needs, and the
            // button row anchored below it moves down with it.
            it.maxLines = Int.MAX_VALUE
            it.textColor = ActionKeys.textColor
        }
        val negativeState = ButtonBase.ButtonDefaultStyle().also {
            it.setVariant(ButtonBase.ButtonVariant.SECONDARY)
        }
        val selectiveState = ButtonBase.ButtonDefaultStyle().also {
            it.setVariant(ButtonBase.ButtonVariant.PRIMARY)
        }

        /**
         * 1-based, to match the indicator loop in render, which numbers dots from 1 to
         * indicatorCount.
         */
        var selectedIndex = 1

        // 1 puts the arrow above the bubble, 2 puts it below
        var arrowDirection = 1

        var name = "coachmark"
        /**
         * Zero or less keeps the indicator row hidden.
         */
        var indicatorCount = 0

        /**
         * render passes this to the select button and negativeActionId to the negative button.
         */
        var positiveActionId = "coachmark_positiveAction"
        var negativeActionId = "coachmark_negativeAction"
    }

    /**
     * Rebuilds the layout in a fixed order: binding tag and action ids, then the indicator row and
     * counter top, counter left, arrow placement, button visibility and counter bottom, and last
     * the child styles. Each layout step clones the constraints left by the step before it, so
     * reordering the steps changes which anchors survive.
     */
    override fun render(state: State) {
        setBindingTag(state.name)
        select.setActionId(state.positiveActionId)
        negativeButton.setActionId(state.negativeActionId)
        // Without dots, the counter is anchored 12dp below the hidden indicator row; with dots,
        // the gap shrinks to 4dp.
        if (state.indicatorCount <= 0) {
            indicatorView.setVisibility2(View.GONE)
            val constraints = ConstraintSet()
            constraints.cloneConstraints(this)
            constraints.clearConstraint(ConstraintPoint(counterView.getId2(), TOP))
            constraints.connectViews(
                ConstraintPoint(counterView.getId2(), TOP),
                ConstraintPoint(indicatorView.getId2(), BOTTOM), Spacing.x12
            )
            constraints.applyConstraints(this)
        } else {
            // Dots are rebuilt from scratch on each render, so old dots never pile up when the
            // count changes.
            indicatorView.removeAllChildren()
            indicatorView.setVisibility2(View.VISIBLE)
            val constraints = ConstraintSet()
            constraints.cloneConstraints(this)
            constraints.clearConstraint(ConstraintPoint(counterView.getId2(), TOP))
            constraints.connectViews(
                ConstraintPoint(counterView.getId2(), TOP),
                ConstraintPoint(indicatorView.getId2(), BOTTOM), Spacing.x4
            )
            constraints.applyConstraints(this)
            (1..state.indicatorCount).forEach { i ->
                val itemView = DefaultStateView(context)
                // Each dot gets its own state built from its index and the whole State.
                val newState = IndicatorDotState(i, state)
                itemView.updateState(newState)
                indicatorView.addComponent(itemView)
                // The first value of the pair becomes the dot's width and height through setSize,
                // and the second becomes its right margin. With selectedIndex 1 and three dots:
                // dot 1 gets 2dp padding, size 12dp and margin 6dp; dot 2 is selectedIndex + 1, so
                // size 8dp and margin 10dp; dot 3 falls to else, so size 4dp and margin 10dp. The
                // selectedIndex - 1 branch can match only when selectedIndex is 2 or more, because
                // i starts at 1.
                val (width, height) = when (i) {
                    state.selectedIndex -> {
                        itemView.setPadding(DpUtils.dpToPx(2))
                        Pair(DpUtils.dpToPx(12), DpUtils.dpToPx(6))
                    }

                    state.selectedIndex - 1 -> {
                        Pair(DpUtils.dpToPx(8), DpUtils.dpToPx(6))
                    }

                    state.selectedIndex + 1 -> {
                        Pair(DpUtils.dpToPx(8), DpUtils.dpToPx(10))
                    }

                    else -> {
                        itemView.view.updateMargins()
                        Pair(DpUtils.dpToPx(4), DpUtils.dpToPx(10))
                    }
                }
                itemView.setSize(width, width)
                // addComponent has already attached layout params to the dot, and they are read
                // here as margin params.
                val layoutParams = itemView.view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = height
            }
        }

        // Re-anchor the counter's left edge 16dp inside the title on every render, the same as in
        // init.
        val constraints = ConstraintSet()
        constraints.cloneConstraints(this)
        constraints.clearConstraint(ConstraintPoint(counterView.getId2(), LEFT))
        constraints.connectViews(
            ConstraintPoint(counterView.getId2(), LEFT),
            ConstraintPoint(titleAtom.getId2(), LEFT), Spacing.x16
        )
        constraints.applyConstraints(this)
        // 1 places the arrow unrotated at the top with the title below it; 2 rotates it 180
        // degrees and puts it at the bottom with the title above it. Any other value matches no
        // branch and leaves the arrow and title anchors from the previous layout.
        when (state.arrowDirection) {
            1 -> {
                arrowView.imageView.rotation = 0f
                val constraints = ConstraintSet()
                constraints.cloneConstraints(this)
                constraints.c(arrowView.getId2(), TOP)
                constraints.c(arrowView.getId2(), BOTTOM)
                constraints.connectTo(
                    ConstraintPoint(arrowView.getId2(), TOP),
                    ConstraintPoint(id2, TOP)
                )
                constraints.c(titleAtom.getId2(), TOP)
                constraints.c(titleAtom.getId2(), BOTTOM)
                constraints.connectTo(
                    ConstraintPoint(titleAtom.getId2(), TOP),
                    ConstraintPoint(arrowView.getId2(), BOTTOM)
                )

                constraints.connectTo(
                    ConstraintPoint(titleAtom.getId2(), BOTTOM),
                    ConstraintPoint(id2, BOTTOM)
                )

                constraints.applyConstraints(this)

            }

            2 -> {
                arrowView.imageView.rotation = 180f
                val constraints = ConstraintSet()
                constraints.cloneConstraints(this)
                constraints.c(arrowView.getId2(), TOP)
                constraints.c(arrowView.getId2(), BOTTOM)

                constraints.connectTo(
                    ConstraintPoint(arrowView.getId2(), BOTTOM),
                    ConstraintPoint(id2, BOTTOM)
                )
                constraints.c(titleAtom.getId2(), TOP)
                constraints.c(titleAtom.getId2(), BOTTOM)

                constraints.connectTo(
                    ConstraintPoint(titleAtom.getId2(), TOP),
                    ConstraintPoint(id2, TOP)
                )

                constraints.connectTo(
                    ConstraintPoint(titleAtom.getId2(), BOTTOM),
                    ConstraintPoint(arrowView.getId2(), TOP)
                )

                constraints.applyConstraints(this)

            }
        }

        // Each button is shown only when its style has text that is not blank.
        negativeButton.setVisibility2(if (state.negativeState.text.isNullOrBlank()) View.GONE else View.VISIBLE)
        select.setVisibility2(if (state.selectiveState.text.isNullOrBlank()) View.GONE else View.VISIBLE)

        // With no buttons, the counter's bottom is pinned 12dp above the title's bottom, so the
        // bubble closes under the text. Otherwise that pin is cleared and the button row below the
        // counter sets the bottom spacing.
        if (state.negativeState.text.isNullOrBlank() &&
            state.selectiveState.text.isNullOrBlank()
        ) {
            negativeButton.setVisibility2(View.GONE)
            select.setVisibility2(View.GONE)
            val constraints = ConstraintSet()
            constraints.cloneConstraints(this)
            constraints.clearConstraint(ConstraintPoint(counterView.getId2(), BOTTOM))
            constraints.connectViews(
                ConstraintPoint(counterView.getId2(), BOTTOM),
                ConstraintPoint(titleAtom.getId2(), BOTTOM), Spacing.x12
            )
            constraints.applyConstraints(this)

        } else {
            val constraints = ConstraintSet()
            constraints.cloneConstraints(this)
            constraints.clearConstraint(ConstraintPoint(counterView.getId2(), BOTTOM))
            constraints.applyConstraints(this)
        }

        // Styles are applied last, after visibility and constraints are settled.
        titleAtom.applyState(state.titleState)
        arrowView.applyState(state.arrowState)
        counterView.applyState(state.counterState)
        negativeButton.applyState(state.negativeState)
        select.applyState(state.selectiveState)
    }


}
