/*
 * Builds a button view from a frame that holds a single-line centered label and a bouncing-dots
 * loading indicator, and redraws it from a LoadingButtonState on each render. Render sets
 * state-based text colors and a ripple background over per-state shapes. It fades the indicator in
 * and the label out while loading, sizes the frame, and reserves icon space with placeholders. It
 * then hands icon loading to ImageLoader, whose callbacks swap in the real drawables. Sizes come
 * from fields that updateSize stores, and clicks go through update and ClickStateAction, so they
 * are ignored while loading.
 */
package fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util.DpUtils;

import app.registration.UtilsKt;

import kotlin.jvm.functions.Function1;

import app.drawable.DrawableWrapper;
import app.icon.IconSpec;

import app.imageloader.ImageLoader;
import app.imageloader.UiUtils;

import app.ui.animation.BouncingDotsDrawable;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import widget2.SavedStateFrameLayout;

import app.ui3.LoadingIndicatorView;

import kotlin.text.StringsKt;

import app.component.ColorTriple;

import app.ui.StatefulComponent;

import app.util.AppUtils;

import app.cache.ui.ViewStateHelper;

import widget.TextLabel;

public class LoadingButton extends StatefulComponent {

    /**
     * Pixel sizes stored by updateSize and read by render and the icon callbacks; they start at
     * zero, so a render before updateSize gives zero minimum size, paddings and icon placeholders.
     */
    public int minHeight;
    public int horizontalPadding;
    public int defaultHorizontalPadding;
    public int drawablePadding;
    public int iconSize;
    public final TextLabel label;
    public final LoadingIndicatorView loadingIndicator;
    /**
     * Lazily built SavedStateFrameLayout from LoadingLayoutFactory; the first getContainer or
     * getView call creates it with the label and indicator inside, and later calls return the same
     * frame.
     */
    public final Lazy container;
    /**
     * The three shapes are reused on every render: render recolors them and updateSize sets their
     * corner radius on these same objects rather than on new ones.
     */
    public final GradientDrawable normalBackground = new GradientDrawable();
    public final GradientDrawable disabledBackground = new GradientDrawable();
    public final GradientDrawable rippleBackground = new GradientDrawable();
    /**
     * Listener set on the button only when the state has a click listener; it routes the clicked
     * view through update so ClickStateAction can check the loading flag first.
     */
    public final Function1<View, Unit> clickHandler;

    /**
     * The label and indicator are created here; the frame holding them is built only on first
     * access.
     */
    public LoadingButton(Context context) {
        super();
        label = new TextLabel(context, null);
        LoadingIndicatorView indicator = new LoadingIndicatorView(context);
        indicator.setId(com.quadenex.android.R.id.buttonBaseAV_loading);
        indicator.setIndicator(new BouncingDotsDrawable());
        // Hide the indicator, keeping it on screen for its minimum show time if it was just shown
        indicator.dismissed = true;
        // Drops any pending delayed show so it cannot make the indicator visible after this hide.
        indicator.removeCallbacks(indicator.delayedShow);
        long now = System.currentTimeMillis();
        long startTime = indicator.startTime;
        long shownFor = now - startTime;
        long minShowTime = LoadingIndicatorView.MIN_SHOW_TIME;
        // A delayed hide is posted only if the indicator was shown (startTime not -1) less than
        // MIN_SHOW_TIME ago, for the remaining time; for example, shown 100 ms ago against a 500
        // ms minimum, the hide runs 400 ms later. Otherwise it goes GONE at once.
        if (shownFor < minShowTime && startTime != -1L) {
            // postedHide keeps repeated hides from queuing more than one delayed hide.
            if (!indicator.postedHide) {
                indicator.postDelayed(indicator.delayedHide, minShowTime - shownFor);
                indicator.postedHide = true;
            }
        } else {
            indicator.setVisibility(View.GONE);
        }
        loadingIndicator = indicator;
        container = LazyKt.lazy(new LoadingLayoutFactory(context, this));
        // Calls update with a ClickStateAction rather than the listener itself, so the listener
        // and loading flag are taken from the state that update hands to it.
        final class ClickHandler extends Lambda implements Function1 {
            ClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                View view = (View) o;
                Intrinsics.checkNotNullParameter(view, "view");
                update(new ClickStateAction(view));
                return Unit.INSTANCE;
            }
        }
        clickHandler = new ClickHandler();
        if (label.getMaxLines() != 1) {
            label.setSingleLine(true);
        }
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setGravity(Gravity.CENTER);
        // The label takes its pressed and enabled state from the frame, so the text color list set
        // in render follows the frame's state.
        label.setDuplicateParentStateEnabled(true);
        label.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Wraps one drawable as a three-state list: the disabled and pressed copies get alpha 153 of
     * 255 (60 percent) and the default copy is fully opaque. A null copy leaves that state without
     * a drawable.
     */
    public static final StateListDrawable buildStateDrawable(LoadingButton button, Drawable drawable) {
        Drawable disabledDrawable = ViewStateHelper.mutableCopy(drawable);
        if (disabledDrawable != null) {
            disabledDrawable.setAlpha(153);
        }
        Drawable pressedDrawable = ViewStateHelper.mutableCopy(drawable);
        if (pressedDrawable != null) {
            pressedDrawable.setAlpha(153);
        }
        Drawable defaultDrawable = ViewStateHelper.mutableCopy(drawable);
        if (defaultDrawable != null) {
            defaultDrawable.setAlpha(255);
        }
        // The empty state set matches any state, so it comes last; pressed also requires enabled,
        // so a pressed disabled button shows the disabled copy.
        return ViewStateHelper.createStateListDrawable(
                new Pair<>(new int[]{-android.R.attr.state_enabled}, disabledDrawable),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable),
                new Pair<>(new int[0], defaultDrawable));
    }

    public static final void applyCompoundDrawables(LoadingButton button, Drawable start, Drawable end) {
        button.label.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    @Override
    public void render(Object o) {
        LoadingButtonState state = (LoadingButtonState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        TextLabel textView = this.label;
        // Text colors come from getPressedColors: third when pressed and enabled, second when
        // disabled, first otherwise. With DefaultLoadingColors that is white with alpha 0.6 when
        // pressed, 0.4 when disabled and opaque white otherwise.
        ColorStateList textColor = ViewStateHelper.createColorStateList(
                new Pair<>(
                        new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                        state.colors.getPressedColors().third
                ),
                new Pair<>(
                        new int[]{-android.R.attr.state_enabled},
                        state.colors.getPressedColors().second
                ),
                new Pair<>(
                        new int[]{},
                        state.colors.getPressedColors().first
                )
        );
        textView.setTextColor(textColor);
        String value = state.text;
        // The text is set only when it differs; String.valueOf turns a null text into "null" for
        // this comparison.
        if (!Intrinsics.areEqual(textView.getText().toString(), String.valueOf(value))) {
            textView.setText(value);
        }
        SavedStateFrameLayout container = getContainer();
        container.setEnabled(state.enabled);
        LoadingColorScheme colors = state.colors;
        // A border is drawn only when the scheme has icon colors, 1 dp wide in those colors;
        // otherwise the width is 0 and a transparent triple still gives setStroke a color.
        int strokeWidth = (colors.getIconColors() != null ?
                DpUtils.dpToPx(1) : 0);
        ColorTriple strokeColor = colors.getIconColors();
        if (strokeColor == null) {
            strokeColor = new ColorTriple(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT);
        }

        // getNormalColors supplies the fills: first for the normal shape, second for the disabled
        // shape, third for the shape later used as the ripple mask.
        normalBackground.setColor(colors.getNormalColors().first);
        normalBackground.setStroke(strokeWidth, strokeColor.first);
        disabledBackground.setColor(colors.getNormalColors().second);
        disabledBackground.setStroke(strokeWidth, strokeColor.second);
        rippleBackground.setColor(colors.getNormalColors().third);
        rippleBackground.setStroke(strokeWidth, strokeColor.third);

        // Not pressed and enabled picks the normal shape, and not pressed and disabled picks the
        // disabled shape; the catch-all added after them maps any pressed state to the normal
        // shape, under the ripple.
        StateListDrawable stateListDrawable = ViewStateHelper.createStateListDrawable(
                new Pair<>(new int[]{-android.R.attr.state_pressed, android.R.attr.state_enabled},
                        normalBackground),
                new Pair<>(new int[]{-android.R.attr.state_pressed, -android.R.attr.state_enabled},
                        disabledBackground));
        stateListDrawable.addState(new int[]{ }, normalBackground);
        Drawable rippleContentDrawable
                = stateListDrawable;
        Drawable rippleHotMaskDrawable = rippleBackground;
        ColorStateList rippleColor = ViewStateHelper.createColorStateList(
                new Pair<>(new int[0], colors.getNormalColors().third));
        // The ripple is drawn in normalColors.third over the state list, and rippleBackground as
        // the mask keeps the ripple inside its rounded outline.
        container.setBackground(new RippleDrawable(
                rippleColor,
                rippleContentDrawable,
                rippleHotMaskDrawable));
        // The scheme's getRippleColor colors the loading dots, not the ripple.
        loadingIndicator.setIndicatorColor(state.colors.getRippleColor());
        boolean loadingIndicatorAvailable = state.loading;
        int visibility = loadingIndicatorAvailable ? View.VISIBLE : View.GONE;

        // Fades run only when the visibility actually changes, so repeated renders with the same
        // loading flag do not restart them.
        if (loadingIndicatorAvailable && visibility != loadingIndicator.getVisibility()) {
            loadingIndicator.startAnimation(AnimationUtils.loadAnimation(
                    loadingIndicator.getContext(),
                    android.R.anim.fade_in));
            loadingIndicator.setVisibility(View.VISIBLE);
        } else if (visibility != loadingIndicator.getVisibility()) {
            loadingIndicator.startAnimation(
                    AnimationUtils.loadAnimation(
                            loadingIndicator.getContext(),
                            android.R.anim.fade_out));
            loadingIndicator.setVisibility(View.GONE);
        }

        // While loading, the label fades to transparent over 200 ms, and it fades back when
        // loading ends; cancel stops a running fade so the latest target wins. Alpha does not
        // change layout, so the button keeps its size.
        float labelAlpha = state.loading ? 0f : 1f;
        if (labelAlpha != label.getAlpha()) {
            ViewPropertyAnimator propertyAnimator = label.animate();
            propertyAnimator.cancel();
            propertyAnimator.alpha(labelAlpha);
            propertyAnimator.setDuration(200L);
            propertyAnimator.start();
        }

        SavedStateFrameLayout containerView = getContainer();
        String text = state.text;
        boolean hasText = text != null && !StringsKt.isBlank(text);
        IconSpec icon = state.icon;
        boolean hasStartDrawable = (icon == null ? null : icon.startIcon) != null;
        boolean hasEndDrawable = (icon == null ? null : icon.endIcon) != null;
        // Next to an icon or without text the default padding is used
        int start = hasStartDrawable || !hasText ? defaultHorizontalPadding : horizontalPadding;
        // Example: text with a start icon and no end icon gives start = defaultHorizontalPadding
        // and end = horizontalPadding; an icon-only button uses defaultHorizontalPadding on both
        // sides.
        int end = hasEndDrawable || !hasText ? defaultHorizontalPadding : horizontalPadding;
        containerView.setPadding(start, 0, end, 0);

        // With text the minimum width is twice minHeight (48 px high gives 96 px); without text
        // the button is at least square.
        int minWidth = hasText ? minHeight * 2 : minHeight;
        if (containerView.getMinimumWidth() != minWidth) {
            containerView.setMinimumWidth(minWidth);
            if ((Object) containerView instanceof TextView) {
                ((TextView) (Object) containerView).setMinWidth(minWidth);
            } else if ((Object) containerView instanceof ConstraintLayout) {
                ((ConstraintLayout) (Object) containerView).setMinWidth(minWidth);
            }
        }

        TextLabel labelView = label;
        // With no text the drawable padding is 0, so a lone icon is not pushed off center.
        int paddingValue = hasText ? drawablePadding : 0;
        if (labelView.getCompoundDrawablePadding() != paddingValue) {
            labelView.setCompoundDrawablePadding(paddingValue);
        }

        // Placeholders keep the icon space reserved while the icons load
        Drawable leftDrawable = UiUtils.resizeDrawable(label.getContext(), new ColorDrawable(), this.iconSize, this.iconSize);
        IconSpec startSpec = state.icon;
        // A placeholder is kept only for a side whose icon spec is set; the other side gets null.
        leftDrawable = (startSpec == null ? null : startSpec.startIcon) != null ? leftDrawable : null;
        Drawable rightDrawable = UiUtils.resizeDrawable(label.getContext(), new ColorDrawable(), this.iconSize, this.iconSize);
        IconSpec endSpec = state.icon;
        labelView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null,
                (endSpec == null ? null : endSpec.endIcon) != null ? rightDrawable : null, null);

        IconSpec iconSpec = state.icon;
        // With no icon spec, both placeholders above are already null, so nothing more is set.
        if (iconSpec != null) {
            DrawableWrapper leftDrawable2 = iconSpec.startIcon;
            if (leftDrawable2 != null) {
                Context context = labelView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The load callback later replaces the start placeholder with the real icon; until
                // then the placeholder holds its space.
                ImageLoader.load(leftDrawable2, context, new TextDrawableUpdater(labelView, this, leftDrawable2));
            } else {
                // Clears the start side while keeping whatever end drawable the label already
                // shows.
                setLabelDrawables(null, UtilsKt.getRightDrawable(labelView));
            }

            DrawableWrapper rightDrawable2 = iconSpec.endIcon;
            if (rightDrawable2 != null) {
                Context context = labelView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ImageLoader.load(rightDrawable2, context, new EndDrawableUpdater(labelView, this, rightDrawable2));
            } else {
                // Clears the end side while keeping whatever start drawable the label already
                // shows.
                setLabelDrawables(UtilsKt.getLeftDrawable(labelView), null);
            }
        }

        // Without a listener in the state, the button's click listener is removed instead of being
        // left on clickHandler.
        setOnClickListener(state.clickListener != null ? this.clickHandler : null);
    }

    /**
     * Tags the frame with testTag and the label with testTag plus "_text", for example "pay" and
     * "pay_text"; a null tag is rejected.
     */
    public final void setTestTag(String testTag) {
        Intrinsics.checkNotNullParameter(testTag, "tag");
        AppUtils.setViewTag(getContainer(), testTag);
        AppUtils.setViewTag(label, testTag + "_text");
    }

    /**
     * Applies the corner radius to all three shapes right away and stores the other sizes;
     * paddings, minimum width, icon placeholders and drawable padding change only on the next
     * render, which reads these fields.
     */
    public final void updateSize(
            float cornerRadius,
            int minHeight,
            int horizontalPadding,
            int defaultHorizontalPadding,
            int drawablePadding,
            int iconSize,
            int loadingSize
    ) {
        normalBackground.setCornerRadius(cornerRadius);
        rippleBackground.setCornerRadius(cornerRadius);
        disabledBackground.setCornerRadius(cornerRadius);

        View view = getContainer();

        // The minimum height is written only when it changes.
        if (view.getMinimumHeight() != minHeight) {
            view.setMinimumHeight(minHeight);

            if (view instanceof TextView) {
                ((TextView) view).setMinHeight(minHeight);
            } else if (view instanceof ConstraintLayout) {
                ((ConstraintLayout) view).setMinHeight(minHeight);
            }
        }

        if (view instanceof  TextView) {
            if (((TextView) view).getMaxHeight() != minHeight) {
                ((TextView) view).setMinHeight(minHeight);
            }
        } else if (view instanceof ConstraintLayout) {
            if (((ConstraintLayout) view).getMaxHeight() != minHeight) {
                ((ConstraintLayout) view).setMaxHeight(minHeight);
            }
        }

        this.minHeight = minHeight;
        this.horizontalPadding = horizontalPadding;
        this.defaultHorizontalPadding = defaultHorizontalPadding;
        this.drawablePadding = drawablePadding;
        this.iconSize = iconSize;

        // Makes the indicator a loadingSize square, editing existing layout params in place or
        // giving it new MarginLayoutParams when it has none.
        ViewGroup.LayoutParams lp = loadingIndicator.getLayoutParams();

        if (lp != null) {
            lp.height = loadingSize;
            lp.width = loadingSize;
        } else {
            loadingIndicator.setLayoutParams(
                    new ViewGroup.MarginLayoutParams(loadingSize, loadingSize));
        }
    }

    @Override
    public Object createState() {
        return newState();
    }

    /**
     * The first call builds the frame through the Lazy; later calls return the same instance.
     */
    public final SavedStateFrameLayout getContainer() {
        return (SavedStateFrameLayout) container.getValue();
    }

    /**
     * createState returns this, so a subclass that overrides it changes the state the component
     * starts from.
     */
    public LoadingButtonState newState() {
        return new LoadingButtonState();
    }

    public final void setLabelDrawables(Drawable start, Drawable end) {
        label.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    @Override
    public View getView() {
        return getContainer();
    }

    /**
     * Mutable state read by render; enabled defaults to true and colors to the black fallback scheme.
     */
    public static class LoadingButtonState {
        public String text;
        public boolean loading;
        public boolean enabled = true;
        public LoadingColorScheme colors = new DefaultLoadingColors();
        public Function1<? super View, Unit> clickListener;
        public IconSpec icon;

        /**
         * Rejects null.
         */
        public final void setColors(LoadingColorScheme colors) {
            Intrinsics.checkNotNullParameter(colors, "<set-?>");
            this.colors = colors;
        }
    }

    /**
     * Fallback scheme: opaque black backgrounds under a white label (dimmed when disabled or
     * pressed) and white loading dots, and no icon colors, so no border is drawn.
     */
    public static final class DefaultLoadingColors implements LoadingColorScheme {
        /**
         * All three fills are the same opaque black, so the enabled, disabled and ripple shapes
         * look alike.
         */
        public final ColorTriple normalColors = new ColorTriple(-16777216, -16777216, -16777216);
        public final ColorTriple pressedColors;

        public DefaultLoadingColors() {
            super();
            this.pressedColors = new ColorTriple(Color.WHITE, UiUtils.colorWithAlpha(Color.WHITE, 0.4f), UiUtils.colorWithAlpha(Color.WHITE, 0.6f));
        }

        @Override
        public ColorTriple getNormalColors() {
            return this.normalColors;
        }

        @Override
        public ColorTriple getPressedColors() {
            return this.pressedColors;
        }

        @Override
        public int getRippleColor() {
            return Color.WHITE;
        }

        @Override
        public ColorTriple getIconColors() {
            return (ColorTriple) null;
        }
    }

    /**
     * Colors read by render: getNormalColors gives the fills (normal, disabled, ripple mask),
     * getPressedColors the text (normal, disabled, pressed), getIconColors the border colors or
     * null for no border, and getRippleColor the loading dots.
     */
    public interface LoadingColorScheme {
        ColorTriple getNormalColors();

        ColorTriple getPressedColors();

        int getRippleColor();

        ColorTriple getIconColors();
    }
}
