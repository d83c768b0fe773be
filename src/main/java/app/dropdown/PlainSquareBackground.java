/*
 * Builds the plain background for the centred frame when a DropAreaView uses the square shape.
 * Each invoke makes a new GradientDrawable with the secondary fill colour and the large corner
 * radius. DropAreaView wraps INSTANCE in a lazy.
 */
package app.dropdown;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;
import app.sticky.Dimens;

public final class PlainSquareBackground extends Lambda<GradientDrawable> implements Function0<GradientDrawable> {
    public static final PlainSquareBackground INSTANCE = new PlainSquareBackground();

    public PlainSquareBackground() {
        super(0);
    }

    @Override
    public final GradientDrawable invoke() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ActionKeys.FILL_SECONDARY);
        drawable.setCornerRadius(Dimens.CORNER_LARGE);
        return drawable;
    }
}
