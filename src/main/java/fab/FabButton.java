/*
 * Builds a rounded floating action button from a horizontal layout holding an icon and a label,
 * then restyles it from a FabState on every render call. The constructor creates and wires the
 * views once. render applies the state's label, colours, icon, enabled flag and click handler to
 * those views, and it rebuilds the background drawables each time. createState supplies the
 * default FabState, and FabColorScheme decides the colours for each view state.
 */
package fab;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.component.ColorTriple;

import app.ui.Spacing;
import app.ui.StatefulComponent;

import app.drawable.DrawableWrapper;

import app.registration.UtilsKt;

import kotlin.jvm.functions.Function1;

import app.imageloader.DrawableTarget;
import app.imageloader.ImageViewLoaderKt;

import kotlin.Pair;
import kotlin.Unit;

import app.cache.ui.ViewStateHelper;

import app.util.DpUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import widget2.VisibilityLinearLayout;

/**
 * FabButton displays a rounded button, which can contain either a label, or an icon, or both.
 */
public class FabButton extends StatefulComponent {
    public final VisibilityLinearLayout container;
    public final AppCompatTextView labelView;
    public final AppCompatImageView iconView;

    public FabButton(Context context) {
        container = new VisibilityLinearLayout(context, null, 0, 6);
        labelView = new AppCompatTextView(context, null);
        iconView = new AppCompatImageView(context);

        iconView.setId(R.id.fabBaseAV_icon);
        labelView.setId(R.id.fabBaseAV_text);

        UtilsKt.setMargins(labelView, Spacing.x8, null, null, null);

        // setSingleLine is called only when the label isn't already limited to one line; with END
        // ellipsizing, a long label is cut with an ellipsis instead of wrapping.
        if (labelView.getMaxLines() != 1)
            labelView.setSingleLine(true);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        // The label starts hidden; render shows it only when the state has a non-empty label.
        labelView.setVisibility(View.GONE);
        labelView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        container.setStateListAnimator(AnimatorInflater.loadStateListAnimator(container.getContext(),
                R.animator.component_fab_animator));
        // The icon is added before the label, so in this horizontal row the icon sits at the
        // start.
        container.addView(iconView);
        container.addView(labelView);

        setElevationCompat(DpUtils.dpToPx(4));
        updateSpacing(Spacing.x16, Spacing.x16);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void render(Object item) {
        FabState state = (FabState) item;
        labelView.setEnabled(state.enabled);
        // Entries go from most to least specific, with the empty state set last as the catch-all.
        // A disabled view takes the disabled colour, a pressed and enabled one the pressed colour,
        // and anything else the normal one.
        labelView.setTextColor(ViewStateHelper.createColorStateList(
                new Pair<>(new int[]{-android.R.attr.state_enabled}, state.colors.getTextColors().disabled),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, state.colors.getTextColors().pressed),
                new Pair<>(new int[]{}, state.colors.getTextColors().normal)));

        String label = state.getLabel();
        boolean hasLabel = !(label == null || label.length() == 0);
        // With a label the first spacing value is Spacing.x12; an icon-only button uses
        // Spacing.x0.
        setSpacing(hasLabel ? Spacing.x12 : Spacing.x0, Spacing.x0);

        if (hasLabel) {
            labelView.setVisibility(View.VISIBLE);
            String newLabel = state.getLabel();
            // setText is skipped when the shown text already matches, which avoids a needless text
            // change and relayout on repeated renders.
            if (!labelView.getText().toString().equals(String.valueOf(newLabel))) {
                labelView.setText(newLabel);
            }
        } else {
            labelView.setVisibility(View.GONE);
        }

        GradientDrawable uiNormal = new GradientDrawable();
        // GradientDrawable caps the radius at half the shape's shorter side, so 100dp gives fully
        // round ends at any usual button height.
        uiNormal.setCornerRadius(DpUtils.dpToPx(100));
        uiNormal.setColor(state.colors.getBackgroundColors().normal);
        GradientDrawable uiPressed = new GradientDrawable();
        uiPressed.setCornerRadius(DpUtils.dpToPx(100));
        uiPressed.setColor(state.colors.getBackgroundColors().pressed);
        GradientDrawable uiDisabled = new GradientDrawable();
        uiDisabled.setCornerRadius(DpUtils.dpToPx(100));
        uiDisabled.setColor(state.colors.getBackgroundColors().disabled);

        ColorStateList colors = ViewStateHelper.createColorStateList(
                new Pair<>(new int[]{}, state.colors.getBackgroundColors().pressed)
        );
        container.setEnabled(state.enabled);
        // In RippleDrawable the second argument is the content and the third the mask, so the
        // ripple uses the pressed background colour and stays within the rounded shape. A disabled
        // button gets the plain disabled shape with no ripple.
        container.setBackground(state.enabled
                ? new RippleDrawable(colors, uiNormal, uiPressed)
                : uiDisabled);

        // The icon tint uses the same state order as the text, so icon and label change colour
        // together.
        ColorStateList iconColor = ViewStateHelper.createColorStateList(
                new Pair<>(new int[]{-android.R.attr.state_enabled}, state.colors.getIconColor().disabled),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, state.colors.getIconColor().pressed),
                new Pair<>(new int[]{}, state.colors.getIconColor().normal)
        );
        iconView.setImageTintList(iconColor);
        ImageViewLoaderKt.load(iconView, state.icon, new DrawableTarget());
        iconView.setEnabled(state.enabled);

        setOnClickListener(state.onClick);
    }

    public static class FabState {
        /**
         * Get the label for the button. The label won't be displayed if null.
         *
         * @return the label for the button
         */
        public String getLabel() {
            // The base state always returns null, so a plain FabState renders icon only; a
            // subclass must override this to show a label.
            return null;
        }

        /**
         * The icon to be displayed at the start of the button.
         */
        public DrawableWrapper icon;

        /**
         * The color scheme for the button.
         */
        public FabColorScheme colors = new DefaultFabColors();

        /**
         * True if the button is currently enabled, false otherwise.
         */
        public boolean enabled = true;

        /**
         * The on click listener to set to the component view.
         */
        public Function1<? super View, Unit> onClick;
    }

    /**
     * Every state uses the same colour, so with the default scheme the button looks the same when
     * pressed or disabled: white background, black label and icon.
     */
    public static final class DefaultFabColors implements FabColorScheme {
        public final ColorTriple backgroundColors = new ColorTriple(Color.WHITE, Color.WHITE, Color.WHITE);
        public final ColorTriple textColors = new ColorTriple(Color.BLACK, Color.BLACK, Color.BLACK);
        public final ColorTriple iconColors = new ColorTriple(Color.BLACK, Color.BLACK, Color.BLACK);

        @Override
        public ColorTriple getTextColors() {
            return textColors;
        }

        @Override
        public ColorTriple getBackgroundColors() {
            return backgroundColors;
        }

        @Override
        public ColorTriple getIconColor() {
            return iconColors;
        }
    }

    public interface FabColorScheme {
        ColorTriple getTextColors();

        ColorTriple getBackgroundColors();

        ColorTriple getIconColor();
    }


    @Override
    public Object createState() {
        // render casts its argument to FabState, so a subclass overriding this must still return a
        // FabState.
        return new FabState();
    }
}
