/*
 * Builds the bubble's view tree once in the constructor and redraws it from a private State on
 * every bind. The container stacks the arrow and the card, and the card stacks the step dots, the
 * title and the button row. The State changes only through bind, which renders right after the
 * patch. render rebuilds the dots, shows or hides the buttons and moves the arrow to the card's
 * top or bottom.
 */
package coachmark;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.coachmark.ButtonStyleBuilder;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.button.ButtonBase;
import app.ui.button.SmallButton;
import app.util.DpUtils;
import app.widget.TextItemView;
import carousel.base.ItemBuilder;
import kotlin.jvm.functions.Function1;

/**
 * The coach mark's bubble that CoachmarkView places by its target: a 280 dp card with the title,
 * a row of step dots (indicatorCount, the selectedIndex one drawn as selected), and the negative
 * and positive buttons (one with blank text is hidden), with a small arrow above the card
 * (arrowPosition 1) or below it (2) that CoachmarkView moves to point at the target.
 */
public class CoachmarkContent {

    public static class State {
        public final TextItemView.TextState title = new TextItemView.TextState();
        public final ButtonBase.ButtonDefaultStyle negativeButton = new ButtonBase.ButtonDefaultStyle();
        public final ButtonBase.ButtonDefaultStyle positiveButton = new ButtonBase.ButtonDefaultStyle();
        public int selectedIndex;
        public int indicatorCount;
        /** 1 puts the arrow above the card, 2 below it. */
        public int arrowPosition = 1;

        public State() {
            // Negative buttons start with the secondary colors and positive ones with the primary
            // colors; a patch can change either.
            negativeButton.setColors(ButtonBase.ButtonVariant.SECONDARY);
            positiveButton.setColors(ButtonBase.ButtonVariant.PRIMARY);
        }
    }

    /** The views CoachmarkView reaches: the arrow it moves along the card. */
    public static final class Binding {
        public final View arrow;

        Binding(View arrow) {
            this.arrow = arrow;
        }
    }

    public final Binding binding;
    private final State state = new State();
    private final LinearLayout container;
    private final LinearLayout card;
    private final TextView title;
    private final LinearLayout indicator;
    private final SmallButton negative;
    private final SmallButton positive;

    public CoachmarkContent(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        Path triangle = new Path();
        // The triangle spans a 15 by 7 box with its apex at the top middle, so unrotated it points
        // up.
        triangle.moveTo(0, 7);
        triangle.lineTo(7.5f, 0);
        triangle.lineTo(15, 7);
        triangle.close();
        // PathShape scales the 15 by 7 path to the drawable's bounds, and the view is 15 by 7 dp,
        // so one path unit is one dp.
        ShapeDrawable arrowShape = new ShapeDrawable(new PathShape(triangle, 15, 7));
        // The arrow has the card's color, so the two read as one shape.
        arrowShape.getPaint().setColor(ActionKeys.surfaceColor);
        View arrow = new View(context);
        arrow.setBackground(arrowShape);
        arrow.setLayoutParams(new LinearLayout.LayoutParams(DpUtils.dpToPx(15), DpUtils.dpToPx(7)));
        binding = new Binding(arrow);

        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = DpUtils.dpToPx(16);
        card.setPadding(padding, DpUtils.dpToPx(12), padding, DpUtils.dpToPx(12));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(Dimens.cornerRadius);
        background.setColor(ActionKeys.surfaceColor);
        card.setBackground(background);
        title = new TextView(context);
        title.setTextColor(ActionKeys.textColor);
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negative = new SmallButton(context);
        positive = new SmallButton(context);
        buttons.addView(negative.getView());
        buttons.addView(positive.getView());
        card.addView(indicator);
        card.addView(title);
        card.addView(buttons);
        container.addView(arrow);
        // Only the card gets the fixed 280 dp width; the arrow keeps its own size and starts as
        // the first child, above the card.
        container.addView(card, new LinearLayout.LayoutParams(DpUtils.dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final ViewGroup getContainer() {
        return container;
    }

    public final ViewPropertyAnimator animateContent() {
        // Animates the container, so the arrow and the card move together.
        return container.animate();
    }

    /** Lets the caller change the state, then shows it. */
    public final void bind(Function1<? super State, ?> patch) {
        patch.invoke(state);
        render();
    }

    @SuppressWarnings("unchecked")
    private void render() {
        title.setText(state.title.text);
        // The dots are cleared first, so each render draws exactly indicatorCount of them instead
        // of adding to the last set.
        indicator.removeAllViews();
        // A count of 0 or below hides the row, and the loop draws no dots.
        indicator.setVisibility(state.indicatorCount > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < state.indicatorCount; i++) {
            ItemBuilder.Params params = new ItemBuilder.Params();
            // ButtonStyleBuilder fills the dot's background from its index and the state, which
            // holds selectedIndex.
            new ButtonStyleBuilder(i, state).invoke(params);
            View dot = new View(indicator.getContext());
            dot.setBackground(params.background);
            // Each dot is 6 dp with 4 dp after it; for example, indicatorCount 3 takes 3 × 10 = 30
            // dp, the last margin included.
            LinearLayout.LayoutParams size = new LinearLayout.LayoutParams(DpUtils.dpToPx(6), DpUtils.dpToPx(6));
            size.rightMargin = DpUtils.dpToPx(4);
            indicator.addView(dot, size);
        }
        negative.setState(state.negativeButton);
        positive.setState(state.positiveButton);
        // A button whose text is null or only whitespace is hidden, but its style is still applied
        // first.
        negative.getView().setVisibility(isBlank(state.negativeButton.text) ? View.GONE : View.VISIBLE);
        positive.getView().setVisibility(isBlank(state.positiveButton.text) ? View.GONE : View.VISIBLE);
        View arrow = binding.arrow;
        // The arrow is removed before it is added again, since a view that has a parent cannot be
        // added; each render places it afresh.
        container.removeView(arrow);
        if (state.arrowPosition == 2) {
            // The arrow is flipped to point down and appended after the card.
            arrow.setRotation(180f);
            container.addView(arrow);
        } else {
            // The rotation is reset, so a bubble moved back from below to above points up again.
            arrow.setRotation(0f);
            container.addView(arrow, 0);
        }
    }

    private static boolean isBlank(String text) {
        // trim drops every leading and trailing character up to the space, so tab-only text also
        // counts as blank.
        return text == null || text.trim().isEmpty();
    }
}
