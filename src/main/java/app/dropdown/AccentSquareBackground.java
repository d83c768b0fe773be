/*
 * Builds the accent-coloured background for the overlay when a DropAreaView uses the square shape.
 * Each invoke makes a new GradientDrawable with the accent scheme colour and the large corner
 * radius. DropAreaView wraps INSTANCE in a lazy, so each view builds it at most once.
 */
package app.dropdown;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;
import app.sticky.Dimens;

public final class AccentSquareBackground extends Lambda<GradientDrawable> implements Function0<GradientDrawable> {
    public static final AccentSquareBackground INSTANCE = new AccentSquareBackground();

    public AccentSquareBackground() {
        super(0);
    }

    @Override
    public final GradientDrawable invoke() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ActionKeys.ACCENT_SCHEME.getColor());
        drawable.setCornerRadius(Dimens.CORNER_LARGE);
        return drawable;
    }
}
