/*
 * Base for button-like stateful components whose config holds a click handler and enabled and
 * selected flags. The constructor sets spacing and size and then installs a single state-list
 * background built from eight rounded rectangles, each picked by a mix of enabled, pressed and
 * selected states and the app's error and active attributes. create builds each rectangle and adds
 * a stroke only when a stroke color is given. The error and selected states get the wider stroke
 * and the rest get the thinner one.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.quadenex.android.R;

import app.card.FrameHolder;
import app.cache.ui.ViewStateHelper;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.util.DpUtils;

public abstract class ButtonStyleBase<S extends ButtonStyleBase.ButtonConfig> extends StatefulContainerComponent<S, FrameHolder> {

    public static abstract class ButtonConfig {
        public Function1<? super View, Unit> onClick;
        public boolean enabled = true;
        public boolean selected = false;
    }

    public ButtonStyleBase(Context context) {
        super(context, PopupViewFactoryRef.INSTANCE);
        setSpacing(Spacing.x12, Spacing.x8);
        setSize(-2, -2);
        // dp feeds the stroke width for entries 0 and 1 (error, selected), and dp2 feeds every
        // other entry.
        int dp = DpUtils.dp(2);
        int dp2 = DpUtils.dp(1);
        // An Android StateListDrawable picks the first entry whose states all match. If the helper
        // keeps this order, an enabled view in error gets entry 0 even when it is also selected or
        // active.
        Pair[] pairArr = new Pair[8];
        pairArr[0] = new Pair(new int[]{android.R.attr.state_enabled, R.attr.state_error}, create(ActionKeys.errorBackground, ActionKeys.errorStroke, dp));
        pairArr[1] = new Pair(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, create(ActionKeys.defaultBackground, ActionKeys.selectedStroke, dp));
        pairArr[2] = new Pair(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled, R.attr.state_active}, create(ActionKeys.pressedActiveBackground, null, dp2));
        // A negative id matches only when that state is absent, so this entry is for active views
        // without an error.
        pairArr[3] = new Pair(new int[]{android.R.attr.state_enabled, -R.attr.state_error, R.attr.state_active}, create(ActionKeys.activeBackground, ActionKeys.activeStroke, dp2));
        pairArr[4] = new Pair(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, create(ActionKeys.defaultBackground, ActionKeys.pressedStroke, dp2));
        pairArr[5] = new Pair(new int[]{android.R.attr.state_enabled}, create(ActionKeys.defaultBackground, null, dp2));
        // A disabled active view matches here, and a disabled inactive one falls to entry 7; both
        // get the default background with no stroke.
        pairArr[6] = new Pair(new int[]{-android.R.attr.state_enabled, R.attr.state_active}, create(ActionKeys.defaultBackground, null, dp2));
        pairArr[7] = new Pair(new int[]{-android.R.attr.state_enabled}, create(ActionKeys.defaultBackground, null, dp2));
        setBackgroundKeepPadding(ViewStateHelper.createStateListDrawable(pairArr));
    }

    // Rounded rectangle background; the stroke is only drawn when a stroke color is given.
    private Drawable create(final int backgroundColor, final Number strokeColor, final int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, and the corners come from Dimens.cornerRadius.
        drawable.setShape(0);
        drawable.setCornerRadius(Dimens.cornerRadius);
        drawable.setColor(backgroundColor);
        // strokeColor is a boxed Number so that null can mean no stroke, which an int could not
        // express.
        if (strokeColor != null) {
            drawable.setStroke(strokeWidth, strokeColor.intValue());
        }
        return drawable;
    }
}
