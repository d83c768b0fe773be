/*
 * Builds filled rounded-rectangle backgrounds in the ActionKeys fill color, with 4dp or 8dp
 * corners. Each call makes a new GradientDrawable, so changing one leaves the others untouched.
 */
package app.ui.layout2;

import android.graphics.drawable.GradientDrawable;

import app.imageloader.Corners;

import app.imageloader.DrawableHelper;

import app.sticky.ActionKeys;

import app.util.DpUtils;

public final class RoundedDrawables {
    public static final GradientDrawable getSmallRoundedBox() {
        GradientDrawable drawable = new GradientDrawable();
        DrawableHelper.applyCorners(drawable, new Corners(DpUtils.dpToPx(4)));
        drawable.setColor(ActionKeys.fillColor);
        return drawable;
    }

    public static final GradientDrawable getLargeRoundedBox() {
        GradientDrawable drawable = new GradientDrawable();
        // Same as the small box except for the 8dp corner radius.
        DrawableHelper.applyCorners(drawable, new Corners(DpUtils.dpToPx(8)));
        drawable.setColor(ActionKeys.fillColor);
        return drawable;
    }
}
